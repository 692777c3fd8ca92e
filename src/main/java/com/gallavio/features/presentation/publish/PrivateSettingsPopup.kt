/*
 * A bottom popup lists every PrivateSettings value as a checked row and lets the user pick one
 * into a shared ObservableData. Init wires the close button and the list once, and callers then
 * chain title() and withData() on the returned popup. Each row's checked state is a lambda that
 * reads data.value when the row binds, not a stored flag, so a rebind moves the check mark.
 */
package com.gallavio.features.presentation.publish

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.domain.bean.CheckedMenuItemInfo
import com.gallavio.features.presentation.menu.CheckedMenuItemBinder

class PrivateSettingsPopup(context: Context) : BottomPopup<PrivateSettingsPopup>(context) {

    // Declared ahead of init so the delegate exists when init reads it.
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
                .register(CheckedMenuItemInfo::class.java, CheckedMenuItemBinder())
    }

    init {
        contentView.findViewById<AppCompatImageView>(R.id.closeButton).click { dismiss() }
        with(contentView.findViewById<RecyclerView>(R.id.menus)) {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside with(RecyclerView) a bare adapter would
            // name the RecyclerView's own property, which would assign it to itself.
            adapter = this@PrivateSettingsPopup.adapter
            addItemDecoration(DividerItemDecoration(context).apply { setDrawable(R.drawable.bg_list_divider) })
        }
    }

    override fun layoutId(): Int = R.layout.layout_popup_private_settings

    fun title(resId: Int): PrivateSettingsPopup =
        this.also { contentView.findViewById<AppCompatTextView>(R.id.title).setText(resId) }

    fun withData(data: ObservableData<PrivateSettings>): PrivateSettingsPopup {
        val dataList = PrivateSettings.values()
            .map {
                CheckedMenuItemInfo.create(
                    it.description,
                    { data.value == it },
                    false,
                    {
                        // Only update and refresh when the selection actually changes
                        if (data.value != it) {
                            data.value = it
                            // A full rebind makes every row re-run its checked lambda, so the old
                            // row unchecks and the new one checks.
                            adapter.notifyDataSetChanged()
                        }
                        // The popup closes even when the already-selected row is tapped, and then
                        // nothing else changes.
                        dismiss()
                    })
            }

        // Each call replaces the adapter's whole collection rather than appending to it.
        return items(dataList)
    }

    private fun items(items: List<CheckedMenuItemInfo>): PrivateSettingsPopup {
        adapter.refresh = true
        adapter.collection = items
        return this
    }
}

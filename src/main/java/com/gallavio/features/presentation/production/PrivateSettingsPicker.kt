/*
 * Presents a popup listing every PrivateSettings value as a checkable row bound to an
 * ObservableData that holds the current choice. After construction, withData fills the lazily
 * created adapter. Check marks are computed from data.value each time a row binds, so tapping a
 * new value writes it, refreshes the list and dismisses. The popup slides in from the parent's
 * right edge and back out, pads itself by system insets, and follows the parent window's bar
 * darkness.
 */
package com.gallavio.features.presentation.production

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.isDarkNavigationBar
import com.gallavio.core.extension.isDarkStatusBar
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.domain.bean.CheckedMenuItemInfo
import com.gallavio.features.presentation.menu.CheckedMenuItemBinder

class PrivateSettingsPicker(context: Context) : SmartPopup<PrivateSettingsPicker>(context) {
    /**
     * Built on first access, which happens inside init when the RecyclerView is wired; each row is
     * a CheckedMenuItemInfo rendered by this binder subclass.
     */
    private val adapter by lazy {
        RecyclerViewAdapter().register(CheckedMenuItemInfo::class.java, object : CheckedMenuItemBinder() {
            // Runs the base binding first, then bolds the label and sets 4dp top and bottom
            // padding; horizontal padding is set to zero.
            override fun bind(itemView: View, item: CheckedMenuItemInfo, position: Int) {
                super.bind(itemView, item, position)
                itemView.findViewById<AppCompatTextView>(R.id.label).bold()
                itemView.setPadding(0, 4.dp, 0, 4.dp)
            }
        })
    }

    init {
        contentView.run {
            setAutoShowInputMethod(false)
            setAdjustInputMethod(false)

            this@run.findViewById<AppCompatImageView>(R.id.backButton).click { dismiss() }
            this@run.findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_permissions_setting)
            findViewById<RecyclerView>(R.id.items).run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@PrivateSettingsPicker.adapter
                addItemDecoration(DividerItemDecoration(context) { _, _, _ -> true }.apply {
                    setDrawable(R.drawable.bg_list_divider)
                })
            }
        }
    }

    /**
     * Top and bottom system insets become content padding, and left and right padding are reset to
     * zero.
     */
    override fun onInsetsChanged(insets: Rect) {
        contentView.setPadding(0, insets.top, 0, insets.bottom)
    }

    /**
     * Maps each enum constant to one row. The checked lambda reads data.value when it is called,
     * not when the row is mapped, so a change shows on the next bind. Tapping the already selected
     * value only dismisses.
     */
    fun withData(data: ObservableData<PrivateSettings>): PrivateSettingsPicker {
        return items(
                PrivateSettings.values()
                        .map {
                            CheckedMenuItemInfo.create(
                                    label = it.description,
                                    checked = { data.value == it },
                                    action = {
                                        if (data.value != it) {
                                            data.value = it
                                            // Rebinds all rows so the check mark moves to the new
                                            // value.
                                            adapter.notifyDataSetChanged()
                                        }
                                        dismiss()
                                    })
                        }
        )
    }

    /**
     * Replaces the adapter's whole row list and returns this so calls can be chained.
     */
    private fun items(items: List<CheckedMenuItemInfo>): PrivateSettingsPicker {
        adapter.refresh = true
        adapter.collection = items
        return this
    }

    override fun onCreateShowAnimation(): Animation {
        // Starts one parent width to the right (fromX 1f) and ends in place over 300 ms; Y does
        // not change.
        return TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                1f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f
        ).apply { duration = 300L }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Reverse of the show animation: moves from in place to one parent width to the right.
        return TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                1f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f
        ).apply { duration = 300L }
    }

    override fun needSwitchStatusBar(): Boolean {
        // With no parent decor view this returns false.
        return parentDecorView?.isDarkStatusBar() ?: false
    }

    override fun needSwitchNavigationBar(): Boolean {
        return parentDecorView?.isDarkNavigationBar() ?: false
    }

    override fun layoutId(): Int {
        return R.layout.layout_popup_private_setting_picker
    }
}

/*
 * Shows a bottom popup that offers a choice between two mutually exclusive options, both backed by
 * a single Boolean. Each list row is a checked menu item whose lambdas read and write that
 * Boolean. Writing a value refreshes the list, dismisses the popup and, only on a real change,
 * passes the new value to the caller's action. The title, withValue, withAction and withItems
 * builders each return the popup for chaining.
 */
package com.gallavio.features.presentation.settings

import android.content.Context
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.features.domain.bean.CheckedMenuItemInfo
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.presentation.menu.CheckedMenuItemBinder
import kotlinx.android.synthetic.main.layout_popup_private_settings.view.*

class PrivateSettingsPopup(context: Context) : BottomPopup<PrivateSettingsPopup>(context) {


    internal val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(CheckedMenuItemInfo::class.java, CheckedMenuItemBinder())
    }

    // The changed-action runs on every assignment. Re-picking the checked row (for example false
    // to false) still dismisses the popup but skips the refresh and the callback.
    private val settings: ObservableData<Boolean> by lazy {
        ObservableData(false).withChangedAction { new: Boolean, previous: Boolean ->
            if (new != previous) adapter.notifyDataSetChanged()
            dismissWith {
                if (new != previous) action?.invoke(new)
            }
        }
    }
    // This stays null until withAction is called, in which case a change only dismisses the popup.
    private var action: ((Boolean) -> Unit)? = null

    init {
        with(contentView) {
            closeButton.click { dismiss() }
            menus.layoutManager = LinearLayoutManager(context)
            menus.adapter = adapter
            menus.addItemDecoration(DividerItemDecoration(context)
                    .apply {
                        setDrawable(R.drawable.bg_list_divider)
                    })
            // The first row is checked when settings is false and writes false. The second is
            // checked when it is true and writes true, so exactly one row is checked.
            items(listOf(MenuItemInfo.Checked(R.string.label_public_for_all,
                    checked = { !settings.value }, action = { settings.value = false }),
                    MenuItemInfo.Checked(R.string.label_private_for_all,
                            checked = { settings.value }, action = { settings.value = true })))
        }
    }

    override fun layoutId(): Int = R.layout.layout_popup_private_settings

    fun title(resId: Int): PrivateSettingsPopup {
        contentView.title.setText(resId)
        return this
    }

    // The callback is evaluated once, here. The notify makes the rows redraw against the seeded
    // value.
    fun withValue(callback: () -> Boolean): PrivateSettingsPopup {
        settings.setRaw(callback())
        adapter.notifyDataSetChanged()
        return this
    }

    fun withAction(action: (Boolean) -> Unit): PrivateSettingsPopup {
        this.action = action
        return this
    }

    // The two labels replace the default ones while keeping the same mapping: openResId stands for
    // false and closeResId for true.
    fun withItems(@StringRes openResId: Int, @StringRes closeResId: Int) = this.apply {
        items(listOf(MenuItemInfo.Checked(openResId,
                checked = { !settings.value }, action = { settings.value = false }),
                MenuItemInfo.Checked(closeResId,
                        checked = { settings.value }, action = { settings.value = true })))
    }

    // Both init and withItems go through this, so a later withItems call replaces the whole
    // default list.
    private fun items(items: List<CheckedMenuItemInfo>) = this.apply {
        adapter.refresh = true
        adapter.collection = items
    }
}

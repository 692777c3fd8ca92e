/*
 * Creates the recycler adapter for the publish options and binds every HintMenuItemInfo row. Each
 * row's click handler chooses what to do from the row's label string resource.
 */
package com.gallavio.features.presentation.publish

import com.gallavio.R
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.core.platform.Permission
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.HintMenuItemInfo
import com.gallavio.features.presentation.menu.HintMenuItemBinder
import com.gallavio.features.utils.Permissions

internal class OptionsAdapterProvider(
        private val fragment: PublishFragment
) : () -> RecyclerViewAdapter {
    override fun invoke(): RecyclerViewAdapter = RecyclerViewAdapter()
            .register(HintMenuItemInfo::class.java, HintMenuItemBinder {
                when (it.label) {
                    // Location needs a runtime permission, so the location picker opens only
                    // inside the grant callback.
                    R.string.text_add_location -> fragment.toRequestPermissions(Permissions.LOCATION, R.string.title_access_location, R.string.message_access_location, object : Permission.Callback {
                        override fun grant() {
                            fragment.locationPicker.showPopupWindow()
                        }
                    })
                    // The fishpond row opens its picker here directly, so the item's own action is
                    // skipped for it. Any other label falls back to the item's action.
                    R.string.text_select_fishpond -> fragment.fishpondPicker.showPopupWindow()
                    else -> it.action()
                }
            })
}

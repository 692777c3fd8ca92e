/*
 * Permission callback that, once storage access is granted, has MainActivity share the handler's
 * medal item to the chosen module type.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.platform.Permission
import com.gallavio.features.domain.bean.ModuleItemInfo

class SharePermissionCallback(
    private val handler: ShareRewardsTipHandler,
    private val type: ModuleItemInfo
) : Permission.Callback {

    /**
     * Denial and rationale handling only pass through to the interface defaults; grant is the only
     * override that adds behaviour.
     */
    override fun denied(permissions: List<String>) {
        super.denied(permissions)
    }

    override fun showRational(callback: () -> Unit): Boolean {
        return super.showRational(callback)
    }

    /**
     * Activity and item are read through the handler, so this is the same pair that
     * ShareRewardsTipHandler was built with.
     */
    override fun grant() {
        // Share only once the rewards popup is gone, if it is on screen
        if (handler.activity.rewardsPopup?.isShowing == true) {
            handler.activity.rewardsPopup?.dismissWith {
                handler.activity.share(type, handler.item)
            }
        } else {
            handler.activity.share(type, handler.item)
        }
    }
}

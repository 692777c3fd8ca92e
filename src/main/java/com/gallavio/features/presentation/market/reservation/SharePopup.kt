/*
 * Shows a share popup with five fixed share targets. When the user picks one, the chosen item goes
 * to the callback set through withAction rather than to navigation, so set that callback before
 * showing the popup.
 */
package com.gallavio.features.presentation.market.reservation

import androidx.fragment.app.Fragment
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.popup.OptionsTypePopup
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ModuleItemInfo

class SharePopup(navigator: Navigator, fragment: Fragment) :
    OptionsTypePopup(
        navigator,
        fragment,
        listOf(ShareType.Message, ShareType.FriendCircle, ShareType.WeiChat, ShareType.QQ, ShareType.Weibo)
    ) {

    private var clickListener: ((ModuleItemInfo) -> Unit)? = null

    /**
     * Returns the same popup so the call can be chained after construction.
     */
    fun withAction(action: (ModuleItemInfo) -> Unit) = apply {
        this.clickListener = action
    }

    /**
     * Does nothing if withAction was never called.
     */
    override fun navigation(item: ModuleItemInfo, navigator: Navigator, fragment: Fragment) {
        clickListener?.invoke(item)
    }
}

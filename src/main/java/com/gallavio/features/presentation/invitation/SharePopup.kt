/*
 * Shows an options popup with four fixed share targets. Instead of navigating, it hands whichever
 * option is picked to a callback set through withAction.
 */
package com.gallavio.features.presentation.invitation

import androidx.fragment.app.Fragment
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.popup.OptionsTypePopup
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ModuleItemInfo

class SharePopup(navigator: Navigator, fragment: Fragment) : OptionsTypePopup(
    navigator, fragment, listOf(
        ShareType.FriendCircle,
        ShareType.WeiChat,
        ShareType.QQ,
        ShareType.Weibo
    )
) {

    /**
     * Stays null until withAction is called, so a pick made before that does nothing.
     */
    private var clickListener: ((ModuleItemInfo) -> Unit)? = null

    /**
     * Returns the popup itself so the callback can be chained onto the constructor, and a second
     * call replaces the first callback.
     */
    fun withAction(action: (ModuleItemInfo) -> Unit) = apply {
        clickListener = action
    }

    override fun navigation(
        item: ModuleItemInfo,
        navigator: Navigator,
        fragment: Fragment
    ) {
        clickListener?.invoke(item)
    }
}

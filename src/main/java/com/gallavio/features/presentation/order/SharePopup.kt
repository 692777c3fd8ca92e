/*
 * Offers four share targets through OptionsTypePopup and hands the chosen item to a
 * caller-supplied callback instead of navigating.
 */
package com.gallavio.features.presentation.order

import androidx.fragment.app.Fragment
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.popup.OptionsTypePopup
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ModuleItemInfo

class SharePopup(navigator: Navigator,
                 fragment: Fragment) :
    OptionsTypePopup(navigator, fragment,
        listOf<ModuleItemInfo>(ShareType.FriendCircle, ShareType.WeiChat, ShareType.QQ, ShareType.Weibo)) {

    private var clickListener: ((ModuleItemInfo) -> Unit)? = null

    /**
     * Returns the popup so it can be chained after construction; with no listener set, picking an
     * option does nothing.
     */
    fun withAction(action: (ModuleItemInfo) -> Unit) = apply { clickListener = action }

    override fun navigation(item: ModuleItemInfo, navigator: Navigator, fragment: Fragment) {
        clickListener?.invoke(item)
    }
}

/*
 * Shows an options popup with five fixed share targets in the order listed. Instead of navigating,
 * it hands the tapped item to clickListener.
 */
package com.gallavio.features.presentation.activity

import androidx.fragment.app.Fragment
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.popup.OptionsTypePopup
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ModuleItemInfo

class SharePopup(
    navigator: Navigator,
    fragment: Fragment,
    private val clickListener: (optionsType: ModuleItemInfo) -> Unit
) : OptionsTypePopup(
    navigator,
    fragment,
    listOf(
        ShareType.Message,
        ShareType.FriendCircle,
        ShareType.WeiChat,
        ShareType.QQ,
        ShareType.Weibo
    )
) {
    override fun navigation(
        item: ModuleItemInfo,
        navigator: Navigator,
        fragment: Fragment
    ) {
        // The navigator and fragment are ignored here, so the caller decides what each chosen
        // share type does.
        clickListener.invoke(item)
    }
}

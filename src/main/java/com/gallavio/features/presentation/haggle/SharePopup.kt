/*
 * Shows a popup of four fixed share targets. Instead of navigating, it hands the picked item to a
 * listener set through withAction. withAction returns the popup so calls can chain. With no
 * listener, a pick does nothing.
 */
package com.gallavio.features.presentation.haggle

import androidx.fragment.app.Fragment

import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.popup.OptionsTypePopup
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ModuleItemInfo

class SharePopup(
   navigator: Navigator,
   fragment: Fragment
) : OptionsTypePopup(
   navigator,
   fragment,
   listOf(
      ShareType.FriendCircle,
      ShareType.WeiChat,
      ShareType.QQ,
      ShareType.Weibo
   )
) {
   private var clickListener: ((ModuleItemInfo) -> Unit)? = null

   fun withAction(action: (ModuleItemInfo) -> Unit): SharePopup {
      clickListener = action
      return this
   }

   override fun navigation(
      item: ModuleItemInfo,
      navigator: Navigator,
      fragment: Fragment
   ) {
      clickListener?.invoke(item)
   }
}

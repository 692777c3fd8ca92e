/*
 * Extension that builds a NormalMenuPopup from the items and an optional callback, then shows it
 * from the receiver view.
 */
@file:JvmName("NormalMenuPopupKt")

package com.gallavio.core.ui.popup

import android.view.View
import com.gallavio.features.domain.bean.TextMenuItemInfo

fun View.showPopupMenu(
  items: List<TextMenuItemInfo>,
  action: ((TextMenuItemInfo) -> Unit)? = null
): NormalMenuPopup {
  return NormalMenuPopup(context).itemList(items).withAction(action).apply { showPopupWindow(this@showPopupMenu) }
}

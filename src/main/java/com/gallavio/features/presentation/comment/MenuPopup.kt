/*
 * Builds the options popup for a comment, with entries that depend on whether the viewer owns it.
 * Owners get copy, delete and cancel; others get copy, report and cancel. withOwner passes the
 * chosen list to the inherited itemList and returns the popup, so it can be chained with other
 * setup.
 */
package com.gallavio.features.presentation.comment

import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.ui.popup.OptionsMenuPopup
import com.gallavio.features.data.ThemeType
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.domain.bean.OptionsMenuItemInfo

class MenuPopup(fragment: Fragment) : OptionsMenuPopup(fragment) {

    /**
     * These entries live in the companion, so every MenuPopup shares the same item objects, each
     * created once on first use; both lists below hold the same MENU_COPY and MENU_CANCEL
     * instances.
     */
    companion object {
        private val MENU_COPY: OptionsMenuItemInfo by lazy {
            MenuItemInfo.Options(
                label = R.string.action_copy
            )
        }
        private val MENU_DELETE: OptionsMenuItemInfo by lazy {
            MenuItemInfo.Options(
                label = R.string.action_delete,
                type = ThemeType.WARNING
            )
        }
        private val MENU_REPORT: OptionsMenuItemInfo by lazy {
            MenuItemInfo.Options(
                label = R.string.action_report,
                type = ThemeType.PRIMARY
            )
        }
        private val MENU_CANCEL: OptionsMenuItemInfo by lazy {
            MenuItemInfo.Options(
                label = R.string.action_cancel
            )
        }
    }
    private val ownerItems: List<OptionsMenuItemInfo> by lazy {
        listOf(
            MENU_COPY,
            MENU_DELETE,
            MENU_CANCEL
        )
    }
    private val otherItems: List<OptionsMenuItemInfo> by lazy {
        listOf(
            MENU_COPY,
            MENU_REPORT,
            MENU_CANCEL
        )
    }

    /**
     * Returns this so the owner choice can be chained with other popup calls.
     */
    fun withOwner(isOwner: Boolean): MenuPopup {
        if (isOwner)
            itemList(ownerItems)
        else
            itemList(otherItems)
        return this
    }

}

/*
 * Builds and shows an options popup for one production. show picks a share row and an action row
 * from the production's audit status, ownership and topping, and then opens the popup. Choices go
 * back through the constructor's callback instead of navigating.
 */
package com.gallavio.features.presentation.production

import androidx.fragment.app.Fragment
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.popup.OptionsTypePopup
import com.gallavio.features.data.MoreType.*
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ModuleItemInfo
import com.gallavio.features.domain.bean.ProductionInfo

class MorePopup(
    navigator: Navigator,
    fragment: Fragment,
    private val clickListener: (ModuleItemInfo) -> Unit
) : OptionsTypePopup(navigator, fragment) {
    /**
     * Each lazy list is built on first use and then reused by every later show call on this popup
     * instance.
     */
    private val shareItems: List<ModuleItemInfo> by lazy {
        listOf(
            ShareType.Message,
            ShareType.FriendCircle,
            ShareType.WeiChat,
            ShareType.QQ,
            ShareType.Weibo
        )
    }
    private val currentUserItems: List<ModuleItemInfo> by lazy {
        listOf(
            SetTop,
            ImageShare,
            SaveToGallery,
            PermissionSetting,
            CollectionManage,
            ModifyDesc,
            Delete
        )
    }

    /**
     * 置顶状态
     */
    private val currentUserInToppingItems: List<ModuleItemInfo> by lazy {
        listOf(
            CancelTop,
            ImageShare,
            SaveToGallery,
            PermissionSetting,
            CollectionManage,
            ModifyDesc,
            Delete
        )
    }

    /**
     * 审核中
     */
    private val currentAuditingItems: List<ModuleItemInfo> by lazy {
        listOf(
            PermissionSetting,
            Delete
        )
    }

    private val currentAuditNotPassItems: List<ModuleItemInfo> by lazy {
        listOf(
            Delete
        )
    }

    private val otherUserItems: List<ModuleItemInfo> by lazy {
        listOf(
            ImageShare,
            SaveToGallery,
            Report
        )
    }
    /**
     * -1 means no production has been shown yet, so the first show always resets the scroll.
     */
    private var lastProductionId: Int = -1
    fun show(item: ProductionInfo) {
        // Share targets appear only when the production passed audit. Otherwise the first list
        // given to itemList is empty.
        if (item.isAuditPass()) {
            itemList(shareItems, if (item.isCurrentUser) {
                // Auditing and failed-audit states are checked before topping. An owned production
                // under audit shows only permission setting and delete, even if it is topped.
                if (item.isAuditing()) {
                    currentAuditingItems
                } else if (item.isAuditNotPass()) {
                    currentAuditNotPassItems
                } else if (item.isTopping) {
                    currentUserInToppingItems
                } else {
                    currentUserItems
                }
            } else {
                otherUserItems
            }.filter { !item.hasReward && !item.highQuality || it != Delete })
        } else {
            itemList(emptyList(), if (item.isCurrentUser) {
                if (item.isAuditing()) {
                    currentAuditingItems
                } else if (item.isAuditNotPass()) {
                    currentAuditNotPassItems
                } else if (item.isTopping) {
                    currentUserInToppingItems
                } else {
                    currentUserItems
                }
            } else {
                otherUserItems
            }.filter { !item.hasReward && !item.highQuality || it != Delete })
        }
        // The scroll is reset only when the id changes, so reopening the popup for the same
        // production keeps its scroll position.
        if (lastProductionId != item.id) {
            lastProductionId = item.id
            resetScroll()
        }
        showPopupWindow()
    }

    /**
     * Ignores navigator and fragment and passes the chosen option to clickListener.
     */
    override fun navigation(item: ModuleItemInfo, navigator: Navigator, fragment: Fragment) {
        clickListener.invoke(item)
    }
}

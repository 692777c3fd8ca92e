/*
 * Builds an options popup for a question, with a share row and an action row chosen by flags given
 * to show. show picks both lists, hands them to the base class through itemList, then opens the
 * window. Taps arrive in navigation, which forwards the item to the stored click listener.
 */
package com.gallavio.features.presentation.question

import androidx.fragment.app.Fragment
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.popup.OptionsTypePopup
import com.gallavio.features.data.MoreType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ModuleItemInfo

class MorePopup(navigator: Navigator, fragment: Fragment, private var clickListener: (ModuleItemInfo) -> Unit = {}) : OptionsTypePopup(navigator, fragment) {

    private val shareItems by lazy {
        listOf(
                ShareType.Message,
                ShareType.FriendCircle,
                ShareType.WeiChat,
                ShareType.QQ,
                ShareType.Weibo
        )
    }

    private val currentUserItems by lazy {
        listOf(
                MoreType.EditQuestion,
                MoreType.DeleteQuestion,
                MoreType.IncreaseReward,
                MoreType.Feedback
        )
    }

    private val currentHasIncreaseRewardItems by lazy {
        listOf(
                MoreType.EditQuestion,
                MoreType.DeleteQuestion,
                MoreType.Feedback
        )
    }

    private val currentUserAdoptItems by lazy {
        listOf(
                MoreType.Feedback
        )
    }

    private val currentAuditingItems by lazy {
        listOf(
                MoreType.DeleteQuestion,
                MoreType.Feedback
        )
    }

    private val otherUserItems by lazy {
        listOf(
                MoreType.CollectQuestion,
                MoreType.Report
        )
    }

    private val otherCollectedItems by lazy {
        listOf(
                MoreType.CancelCollect,
                MoreType.Report
        )
    }

    // Share targets appear only after the audit has passed. For the owner, an unaudited question
    // offers delete and feedback. An audited one offers feedback alone once an answer is adopted,
    // leaves out increase-reward when a reward increase exists, and otherwise offers the full
    // list. Others get collect or cancel-collect, plus report. Example: an owner with the audit
    // passed, no adopted answer and hasIncreaseReward true gets edit, delete and feedback.
    fun show(isCurrentUser: Boolean, isAdoptAnswer: Boolean, hasIncreaseReward: Boolean, isAuditPass: Boolean, isCollected: Boolean, clickListener: ((ModuleItemInfo) -> Unit)? = null) {
        itemList(
                if (isAuditPass) shareItems else emptyList(),
                if (isCurrentUser) {
                    if (isAuditPass) {
                        if (isAdoptAnswer) {
                            currentUserAdoptItems
                        } else if (hasIncreaseReward) {
                            currentHasIncreaseRewardItems
                        } else {
                            currentUserItems
                        }
                    } else currentAuditingItems
                } else {
                    if (isCollected) {
                        otherCollectedItems
                    } else {
                        otherUserItems
                    }
                }
        )
        // A null argument keeps the earlier listener, so a listener given to one call stays in
        // effect for later calls that omit it.
        if (clickListener != null) this.clickListener = clickListener
        showPopupWindow()
    }

    // The navigator and fragment go unused here, and every tap reaches the listener, which by
    // default does nothing.
    override fun navigation(item: ModuleItemInfo, navigator: Navigator, fragment: Fragment) {
        clickListener.invoke(item)
    }

}

/*
 * Shows the "more" popup for the answer being viewed and acts on whichever item the user picks.
 * The class is a no-argument function object. When invoked, it passes the fragment's ownership and
 * adoption flags to `morePopup`. Each choice is then routed to sharing, editing, deleting,
 * adopting, reporting or the item's own navigation. All answer and question data is read from the
 * fragment when the action runs, not when the class is built.
 */
package com.gallavio.features.presentation.question.answer

import android.app.Activity
import android.content.Intent
import com.gallavio.features.data.MoreType
import com.gallavio.features.data.ReportType
import com.gallavio.features.data.ShareForwardType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.ModuleItemInfo

/**
 * 显示回答的更多弹窗，并处理所选的分享或操作项
 */
class ShowMorePopupAction(private val fragment: AnswerDetailFragment) : () -> Unit {

    override fun invoke() {
        // The cast to `ShareType` holds because only the four `ShareType` cases below call this
        // lambda. The share runs only through `ensureToShare`'s callback.
        val isShareToQQ = { item: ModuleItemInfo ->
            fragment.ensureToShare(fragment.answer) {
                fragment.navigator.shareTo(
                    item as ShareType,
                    fragment.answer,
                    fragment.question.fishpondId,
                    fragment.requireActivity(),
                    fragment.question.title,
                    fragment.answer.content(fragment.requireContext()).toString(),
                    fragment.answer.sharedUrl,
                    fragment.answer.cover()
                )
            }
        }

        val isFromFriend = {
            fragment.ensureToShare(fragment.answer) {
                // The private forward is recorded before the navigator opens the private share
                // with a message built from the answer.
                fragment.recordShareAction(fragment.answer, ShareForwardType.PRIVATE_FORWARD_TYPE)
                fragment.navigator.sharePrivate(
                    fragment = fragment,
                    message = CustomMessageInfo.from(fragment.answer)
                )
            }
        }

        fragment.morePopup.show(
            fragment.answer.isCurrentUser,
            fragment.question.isCurrentUser,
            fragment.answer.isAdopted,
            fragment.question.isAdoptAnswer
        ) {
            // Items matching no case below, including any other `MoreType`, fall to `else`. They
            // handle themselves through their own `navigation` call.
            when (it) {
                ShareType.QQ, ShareType.WeiChat, ShareType.FriendCircle, ShareType.Weibo -> isShareToQQ(it)
                ShareType.Message -> isFromFriend()
                MoreType.Edit -> fragment.navigator.toEditAnswerActivity(
                    fragment = fragment,
                    question = fragment.question,
                    answer = fragment.answer
                )
                // Deletion starts once the confirm popup has dismissed.
                MoreType.Delete -> fragment.deleteAlertPopup.withConfirmAction(DeleteAnswerPopupAction(fragment)).showPopupWindow()
                // The adopt popup's own confirm action adopts the answer.
                MoreType.Adopt -> fragment.adoptPopup.showPopupWindow()
                // The report is tagged `ReportType.Answer` and carries the answer's author id,
                // answer id, title and content.
                MoreType.Report -> {
                    fragment.navigator.toReportReasonFragment(
                        fragment,
                        ReportType.Answer,
                        fragment.answer.userId,
                        fragment.answer.id,
                        fragment.answer.title,
                        fragment.answer.content
                    )
                }
                else -> it.navigation(fragment.navigator, fragment)
            }
        }
    }
}

/*
 * Builds the question's more-actions popup and maps each selected type to a share, edit, delete,
 * reward, feedback, report or collect action on the fragment. The question is read from the
 * fragment when an option is chosen, not when the popup is built. Deletion goes through a
 * confirmation popup whose confirm step is DeleteQuestionConfirmAction. Types not matched here run
 * their own navigation.
 */
package com.gallavio.features.presentation.question

import com.gallavio.features.data.MoreType
import com.gallavio.features.data.ReportType
import com.gallavio.features.data.ShareType
import com.gallavio.features.data.getFromType
import com.gallavio.features.domain.bean.CustomMessageInfo

internal class MorePopupCreator(private val fragment: QuestionDetailFragment) :
    () -> MorePopup {
    // ktlint-disable experimental:standard
    override fun invoke() = MorePopup(fragment.navigator, fragment) { type ->
        when (type) {
            // Platform shares pass only after ensureToShare; the ShareType cast holds because only
            // ShareType values reach this branch.
            ShareType.QQ, ShareType.WeiChat, ShareType.FriendCircle, ShareType.Weibo -> with(fragment) {
                ensureToShare(question) {
                    navigator.shareTo(
                        type as ShareType,
                        question,
                        question.fishpondId,
                        requireActivity(),
                        question.title,
                        question.content().toString(),
                        question.getSharedUrl(),
                        question.cover
                    )
                }
            }
            ShareType.Message -> with(fragment) {
                ensureToShare(question) {
                    // Reports the share with the question's id, fishpond and source type before
                    // opening the private share screen; this@with names the fragment explicitly.
                    action.share(question.id, question.fishpondId, question.getFromType())
                    navigator.sharePrivate(this@with, CustomMessageInfo.from(requireContext(), question))
                }
            }
            MoreType.EditQuestion -> fragment.navigator.toEditQuestionActivity(fragment, fragment.question)
            MoreType.DeleteQuestion -> with(fragment) {
                deleteQuestionPopup.withConfirmAction(DeleteQuestionConfirmAction(fragment)).showPopupWindow()
            }
            MoreType.IncreaseReward -> with(fragment) {
                appendRewardPopup.showPopupWindow()
            }
            MoreType.Feedback -> with(fragment) {
                navigator.toFeedbackFragment(
                    this,
                    2
                )
            }
            // Question reports pass the author id, question id and content, but no title, unlike
            // answer reports.
            MoreType.Report -> with(fragment) {
                navigator.toReportReasonFragment(
                    this,
                    ReportType.Question,
                    question.userId,
                    question.id,
                    question.content
                )
            }
            // Both collect and cancel call the same toggle, and the popup type itself is not
            // passed on.
            MoreType.CollectQuestion, MoreType.CancelCollect -> fragment.toggleCollectQuestion(fragment.question)
            else -> type.navigation(fragment.navigator, fragment)
        }
    }
    // ktlint-enable experimental:standard
}

/*
 * Shows the more-actions popup for one answer and routes the option the user picks to share, edit,
 * delete, adopt or report that answer. The popup receives four flags: whether the answer and the
 * question belong to the current user, whether the answer is adopted, and the question's
 * isAdoptAnswer value. It then calls back with the chosen type. Delete and adopt first ask for
 * confirmation, and their work runs only inside dismissWith after that popup closes. Any other
 * type falls through to its own navigation.
 */
package com.gallavio.features.presentation.question

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.toast
import com.gallavio.features.data.MoreType
import com.gallavio.features.data.ReportType
import com.gallavio.features.data.ShareForwardType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.usecase.DeleteAnswer

/**
 * Holds only the fragment and the answer. Each invoke reads fragment.question at call time, and
 * the share branches read it again when an option is picked, so they use whatever question the
 * fragment holds at that moment.
 */
internal class AnswerMorePopupAction(
    private val fragment: QuestionDetailFragment,
    private val item: AnswerInfo
) : () -> Unit {
    // ktlint-disable experimental:standard
    override fun invoke() {
        fragment.answerMorePopup.show(
            item.isCurrentUser,
            fragment.question.isCurrentUser,
            item.isAdopted,
            fragment.question.isAdoptAnswer
        ) { type ->
            when (type) {
                // The four platform shares go through ensureToShare first. The cast to ShareType
                // holds because this branch matches only ShareType values. An empty callback is
                // passed as the last argument.
                ShareType.QQ, ShareType.WeiChat, ShareType.FriendCircle, ShareType.Weibo -> with(fragment) {
                    ensureToShare(item) {
                        navigator.shareTo(
                            type as ShareType,
                            item,
                            question.fishpondId,
                            requireActivity(),
                            question.title,
                            item.content().toString(),
                            item.sharedUrl,
                            item.cover()
                        ) {}
                    }
                }
                // A private-message share records a PRIVATE_FORWARD_TYPE share action before it
                // builds a message from the answer and opens the private share screen.
                ShareType.Message -> with(fragment) {
                    ensureToShare(item) {
                        recordShareAction(item, ShareForwardType.PRIVATE_FORWARD_TYPE)
                        navigator.sharePrivate(this, CustomMessageInfo.from(item))
                    }
                }
                MoreType.Edit -> fragment.navigator.toEditAnswerActivity(
                    fragment, fragment.question, item
                )
                // On confirm, DeleteAnswer runs asynchronously with the answer id. On success it
                // broadcasts Event.DeleteAnswer on RxBus for other subscribers, then shows a
                // toast. On failure the base Callback handling runs before the failure toast.
                MoreType.Delete -> with(fragment) {
                    deleteAnswerPopup.withConfirmAction {
                        it.dismissWith {
                            deleteAnswer
                                .invoke(DeleteAnswer.Params(item.id))
                                .async(fragment, object : Callback<Unit> {
                                    override fun success(result: Unit) {
                                        RxBus.send(Event.DeleteAnswer(item))
                                        toast(R.string.text_answer_deleted)
                                    }

                                    override fun failed(throwable: Throwable) {
                                        super.failed(throwable)
                                        toast(R.string.warning_delete_answer_failed)
                                    }
                                })
                        }
                    }.showPopupWindow()
                }
                // Adoption also waits for confirmation and then hands the answer to the fragment's
                // adoptAnswer.
                MoreType.Adopt -> with(fragment) {
                    adoptPopup.withConfirmAction {
                        it.dismissWith {
                            adoptAnswer(item)
                        }
                    }.showPopupWindow()
                }
                // Sends the answer's author id, answer id, title and content to the report-reason
                // screen, tagged ReportType.Answer.
                MoreType.Report -> with(fragment) {
                    navigator.toReportReasonFragment(
                        this,
                        ReportType.Answer,
                        item.userId,
                        item.id,
                        item.title,
                        item.content
                    )
                }
                else -> type.navigation(fragment.navigator, fragment)
            }
        }
    }
    // ktlint-enable experimental:standard
}

/*
 * Deletes the shown answer through the fragment's DeleteAnswer use case, run asynchronously, then
 * either broadcasts a DeleteAnswer event and shows a success toast or shows a failure toast.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.async
import com.gallavio.features.domain.usecase.DeleteAnswer

internal class ConfirmDeleteAnswerAction(private val fragment: AnswerDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.deleteAnswer(DeleteAnswer.Params(fragment.answer.id)).async(
            fragment,
            object : Callback<Unit> {
                override fun success(result: Unit) {
                    // The broadcast lets listeners such as DeleteAnswerConsumer react; it carries
                    // fragment.answer as read when success runs.
                    RxBus.send(Event.DeleteAnswer(fragment.answer))
                    fragment.toast(R.string.text_answer_deleted)
                }

                override fun failed(throwable: Throwable) {
                    // Runs the Callback interface's default failure handling before showing the
                    // warning.
                    super.failed(throwable)
                    fragment.toast(R.string.warning_delete_answer_failed)
                }
            }
        )
    }
}

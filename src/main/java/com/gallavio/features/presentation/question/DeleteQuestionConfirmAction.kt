/*
 * Runs when the user confirms deletion. It dismisses the popup through dismissWith, then deletes
 * the current question asynchronously with the fragment passed to async.
 */
package com.gallavio.features.presentation.question

import androidx.navigation.fragment.findNavController
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.domain.usecase.DeleteQuestion

class DeleteQuestionConfirmAction(private val fragment: QuestionDetailFragment) : (AlertPopup) -> Unit {
  override fun invoke(popup: AlertPopup) {
    popup.dismissWith {
    // The question id is read only when the dismiss block runs, not when the action is created.
    fragment.deleteQuestion(DeleteQuestion.Params(fragment.question.id)).async(fragment, object : Callback<Unit> {
      override fun success(result: Unit) {
        // On success the deletion is broadcast first, then the screen navigates up and a toast
        // confirms it.
        RxBus.send(Event.DeleteProduction(fragment.question))
        fragment.findNavController().navigateUp()
        fragment.toast(R.string.text_question_deleted)
      }

      override fun failed(throwable: Throwable) {
        // The inherited failure handling runs before the failure toast.
        super.failed(throwable)
        fragment.toast(R.string.warning_delete_question_failed)
      }
    })
    }
  }
}

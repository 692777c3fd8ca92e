/*
 * Redraws the attention state of the answer panel from the fragment's current answer, using the
 * fragment's answer binder and view.
 */
package com.gallavio.features.presentation.question.answer

import android.view.View
import com.gallavio.R

internal class AnswerAttentionUpdate(private val fragment: AnswerDetailFragment) : () -> Unit {

    override fun invoke() = fragment.answerBinder.updateAttentionState(
        fragment.view!!.findViewById<View>(R.id.answerPanel),
        fragment.answer
    )
}

/*
 * Writes a new comment count into the answer and shows it in both the comment panel and the bottom
 * bar.
 */
package com.gallavio.features.presentation.question.answer

import android.view.View
import com.lihang.ShadowLayout
import com.gallavio.R
import com.gallavio.core.events.Event

internal class CommentCountUpdate(
    private val fragment: AnswerDetailFragment,
    private val changed: Event.CommentCountChanged
) : () -> Unit {

    override fun invoke() {
        fragment.answer.commentCount = changed.count
        // Both view lookups use view!!, so this throws unless the fragment's view exists when it
        // runs.
        fragment.commentBinder.updateCount(fragment.view!!.findViewById<View>(R.id.commentPanel), changed.count)
        fragment.bottomBinder.updateCommentCount(fragment.view!!.findViewById<ShadowLayout>(R.id.bottomLayout), changed.count)
    }
}

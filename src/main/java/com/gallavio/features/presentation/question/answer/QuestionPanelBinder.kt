/*
 * Reuses QuestionBinder's question rendering and changes only the answer-count row. That row gets
 * a formatted count, a right-arrow drawable with padding, and a click that opens the question
 * detail screen for the bound item. The navigator and fragment go to the base class, and this
 * class reads them back when the row is clicked.
 */
package com.gallavio.features.presentation.question.answer

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getProbable
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.presentation.question.QuestionBinder

/**
 * Gives the base binder a new ObservableData that starts as false.
 */
class QuestionPanelBinder(
    navigator: Navigator,
    fragment: Fragment
) : QuestionBinder(
    navigator,
    fragment,
    ObservableData(false)
) {

    override fun bind(itemView: View, item: ProductionInfo) {
        // The base bind runs first, so the answer-count settings below override whatever it set on
        // that view.
        super.bind(itemView, item)
        itemView.findViewById<AppCompatTextView>(R.id.answerCount).text = itemView.context.getString(
            R.string.action_view_answer_count,
            item.answerCount.getProbable()
        )
        itemView.findViewById<AppCompatTextView>(R.id.answerCount).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_right_gray_12dp,
            0
        )
        // Sets the gap between the text and the arrow to getDp(4).
        itemView.findViewById<AppCompatTextView>(R.id.answerCount).compoundDrawablePadding = getDp(4)
        // The listener captures this bind's item, so each rebind points navigation at the current
        // question.
        itemView.findViewById<AppCompatTextView>(R.id.answerCount).click {
            navigator.toQuestionDetailFragment(fragment, item)
        }
    }
}

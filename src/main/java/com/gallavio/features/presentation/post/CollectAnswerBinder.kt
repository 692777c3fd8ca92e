/*
 * Fills one saved-answer row with the title, a "collected at" line built from collectDate.moment,
 * the answer body from item.content() and the fishpond name. It then hands the bound AnswerInfo to
 * the constructor's listener when the row is tapped.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.moment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.AlignTextView
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.AnswerInfo

class CollectAnswerBinder(private val clickListener: (AnswerInfo) -> Unit) :
    BaseItemBinder<AnswerInfo> {

    override fun layoutId() = R.layout.layout_fragment_post_list_collect_answer

    override fun bind(itemView: View, item: AnswerInfo, position: Int) {
        itemView.findViewById<MediumBoldTextView>(R.id.title).let {
            it.text = item.title
        }
        itemView.findViewById<AppCompatTextView>(R.id.createdAt).let {
            // The moment text is the format argument of text_collect_at, so the string resource
            // supplies the words around it.
            it.text = itemView.context.getString(R.string.text_collect_at, item.collectDate.moment(itemView.context))
        }
        itemView.findViewById<AlignTextView>(R.id.answer).let {
            it.text = item.content()
        }
        itemView.findViewById<AppCompatTextView>(R.id.fishpond).let {
            it.text = item.fishpond
        }
        // A tap anywhere in the row, not only on one of its text views, reports this item.
        itemView.click {
            clickListener(item)
        }
    }
}

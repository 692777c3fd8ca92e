/*
 * Fills one user-answer row: the title, a relative creation time wrapped in a string resource, the
 * answer content and the fishpond name, each found by view id in the layout that layoutId returns.
 * Tapping anywhere on the row passes the bound AnswerInfo to the listener given at construction.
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

class UserAnswerBinder(
    private val clickListener: (AnswerInfo) -> Unit
) : BaseItemBinder<AnswerInfo> {

    override fun bind(itemView: View, item: AnswerInfo, position: Int) {
        itemView.findViewById<MediumBoldTextView>(R.id.title).text = item.title
        itemView.findViewById<AppCompatTextView>(R.id.createdAt).text =
            itemView.context.getString(
                R.string.text_answer_created_at,
                item.createdAt.moment(itemView.context)
            )
        itemView.findViewById<AlignTextView>(R.id.answer).text = item.content()
        itemView.findViewById<AppCompatTextView>(R.id.fishpond).text = item.fishpond

        // The handler is attached again on each bind and captures the item from this call.
        itemView.click {
            clickListener.invoke(item)
        }
    }

    override fun layoutId() = R.layout.layout_fragment_post_list_user_answer
}

/*
 * Binds a question search result row: title, first answer if there is one, answer count and
 * fishpond name, and forwards row clicks with the item to clickListener.
 */
package com.gallavio.features.presentation.searchresult

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.ProductionInfo
import kotlinx.android.synthetic.main.layout_fragment_search_result_question.view.*

class QuestionBinder(private val clickListener: (ProductionInfo) -> Unit) : BaseItemBinder<ProductionInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_search_result_question

    override fun bind(itemView: View, item: ProductionInfo, position: Int) {
        itemView.title.text = item.title(itemView.context)
        // getOrNull(0) covers an empty answers list. Both branches set visibility explicitly, so a
        // hidden or shown state from an earlier bind of the same view does not persist.
        item.answers.getOrNull(0)?.let {
            itemView.answerFlag.visible()
            itemView.answerContent.visible()
            itemView.answerContent.text = it.content(itemView.context)
        } ?: run {
            itemView.answerFlag.gone()
            itemView.answerContent.gone()
        }
        // The count is formatted into the text_answer_count_short string resource.
        itemView.answerCount.text = itemView.context.getString(R.string.text_answer_count_short, item.answerCount)
        itemView.fishpond.text = item.fishpondName
        itemView.click {
            clickListener(item)
        }

    }
}

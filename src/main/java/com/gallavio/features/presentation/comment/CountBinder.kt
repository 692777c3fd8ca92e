/*
 * Shows the comment total above the list and underlines it. The number comes from the shared
 * ObservableData count, not from the CountInfo item. The full bind sets the text and builds a
 * LineDrawable sized to it. The CommentCountChanged payload bind only rewrites the text, so the
 * underline keeps the width measured at the last full bind.
 */
package com.gallavio.features.presentation.comment

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.paddingHorizontal
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.textColorLightHint
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.drawable.LineDrawable
import com.gallavio.features.domain.bean.CountInfo
import kotlinx.android.synthetic.main.layout_comment_list_count.view.*

class CountBinder(
    private val count: ObservableData<Int>
) : BaseItemBinder<CountInfo> {
    override fun layoutId() = R.layout.layout_comment_list_count
    override fun bind(itemView: View, item: CountInfo, position: Int) {
        itemView.commentCount.text =
            itemView.context.getString(R.string.text_comment_count, count.value.probable)
        // Underline spans the text plus its horizontal padding
        val textWidth = itemView.commentCount.paint.measureText(itemView.commentCount.text.toString()) +
                itemView.commentCount.paddingHorizontal
        itemView.commentCount.background = LineDrawable(
            textWidth, 1.dpf, itemView.context.textColorLightHint
        )
    }

    override fun bind(itemView: View, item: CountInfo, payloads: List<Any>, position: Int) {
        when (payloads[0]) {
            is PayloadsType.CommentCountChanged -> {
                // The underline is not remeasured here, even if the new count changes the text
                // length.
                itemView.commentCount.text =
                    itemView.context.getString(R.string.text_comment_count, count.value.probable)
            }
        }
    }
}

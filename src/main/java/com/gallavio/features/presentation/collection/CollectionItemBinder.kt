/*
 * Fills one collection row from a ProductionInfo: the cover image, a numbered description, a
 * duration or cover-position label and a like count. The row and its text views are marked
 * selected when the item's id equals the constructor's productionId, so the current production can
 * be styled differently. A click listener, when given, is attached on every bind.
 */
package com.gallavio.features.presentation.collection

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.ProductionInfo
import kotlinx.android.synthetic.main.layout_fragment_collection_production_item.view.*
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CollectionItemBinder(
    private val productionId: Int,
    private val layoutId: Int = R.layout.layout_fragment_collection_production_item,
    private val clickListener: ((View, ProductionInfo) -> Unit)? = null
) : BaseItemBinder<ProductionInfo> {

    /**
     * UTC keeps the duration shown as elapsed time rather than shifted by the device's offset; for
     * example 95000 ms formats as "01:35".
     */
    private val minuteFormat = SimpleDateFormat("mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun layoutId(): Int = layoutId

    override fun bind(itemView: View, item: ProductionInfo, position: Int) {
        val isSelect = productionId == item.id
        itemView.cover.loadWithPlaceholder(item.cover)
        itemView.description.isSelected = isSelect
        // Position is zero-based, so the first row shows 1; blank content falls back to the
        // index-only string.
        itemView.description.text = if (item.content.isNotBlank()) {
            itemView.context.getString(
                R.string.text_collection_production_content,
                position + 1,
                item.content()
            )
        } else {
            itemView.context.getString(R.string.text_collection_production_index, position + 1)
        }
        itemView.duration.isSelected = isSelect

        if (item.isVideo()) {
            itemView.duration.text = minuteFormat.format(item.videoDuration)
        } else {
            // 1-based position of the cover among the resources, 0 when there is none
            itemView.duration.text = "${item.resource.indexOfFirst { it.isCover } + 1}/" +
                "${item.resource.size}"
        }
        itemView.likeCount.isSelected = isSelect
        itemView.likeCount.text = item.likeCount.probable
        itemView.isSelected = isSelect

        // Rows without a listener get no click handler attached.
        if (clickListener != null) {
            itemView.click { clickListener.invoke(itemView, item) }
        }
    }
}

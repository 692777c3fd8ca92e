/*
 * Fills one hot-topic row from a TopicRankInfo: a rank badge or number, a cover loaded with a
 * 4-unit rounded option, the title and the formatted browse count. A click hands the bound item to
 * the listener given to the constructor.
 */
package com.gallavio.features.presentation.topic

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.load
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.TopicRankInfo
import kotlinx.android.synthetic.main.layout_fragment_hot_topic_list_item.view.*

open class RankTopicBinder(private val clickListener : (TopicRankInfo) -> Unit) : BaseItemBinder<TopicRankInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_hot_topic_list_item

    override fun bind(itemView: View, item: TopicRankInfo, position: Int) {
        // Ranks 1 to 3 get their own badge background. Any other rank, including 0 or a negative
        // value, has its background cleared, so a reused row does not keep an old badge.
        when (item.rank) {
            1 -> itemView.ranking.setBackgroundResource(R.drawable.ic_hot_topic_rank_1)
            2 -> itemView.ranking.setBackgroundResource(R.drawable.ic_hot_topic_rank_2)
            3 -> itemView.ranking.setBackgroundResource(R.drawable.ic_hot_topic_rank_3)
            else -> itemView.ranking.setBackgroundDrawable(null)
        }
        // the top three ranks are shown by their badge only
        if (item.rank > 3) {
            // For example, rank 7 shows "7" with no badge, rank 2 shows only its badge with empty
            // text, and rank 0 shows neither.
            itemView.ranking.text = item.rank.toString()
        } else {
            itemView.ranking.text = null
        }
        itemView.cover.load(item.cover, GlideRequestOptions.coverRound(itemView.context, 4))
        itemView.title.text = item.text
        itemView.visitCount.text = item.browseCount.probable
        // The lambda captures this call's item, so a reused row reports the topic it currently
        // shows.
        itemView.click { clickListener.invoke(item) }
    }
}

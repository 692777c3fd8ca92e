/*
 * Renders one hot-topic entry as an update-time header above a nested vertical list of ranked
 * topics. init attaches the adapter and a divider to the nested RecyclerView. bind fills the
 * header and hands the entry's topics to that adapter, so init must run on a view before bind.
 */
package com.gallavio.features.presentation.search

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.dp
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.features.domain.bean.HotTopicListInfo
import com.gallavio.features.domain.bean.TopicRankInfo
import com.gallavio.features.presentation.topic.RankTopicBinder
import kotlinx.android.synthetic.main.layout_fragment_search_hot_topic_list.view.*
import java.text.SimpleDateFormat
import java.util.Locale

class HotTopicListBinder(
    private val clickListener: (TopicRankInfo) -> Unit
) : BaseItemBinder<HotTopicListInfo> {
    override fun layoutId() = R.layout.layout_fragment_search_hot_topic_list

    /**
     * Each binder instance builds one adapter, on first use in init, and its rows pass topic
     * clicks to the given listener.
     */
    private val adapter by lazy {
        RecyclerViewAdapter().register(
            TopicRankInfo::class.java,
            object : RankTopicBinder(clickListener) {
                // This replaces the parent's init without calling it, so each row only gets
                // padding: 6dp left, 12dp top and bottom, and 10dp right.
                override fun init(itemView: View) {
                    itemView.setPadding(6.dp, 12.dp, 10.dp, 12.dp)
                }
            }
        )
    }

    override fun init(itemView: View) {
        itemView.itemList.layoutManager = LinearLayoutManager(itemView.context)
        itemView.itemList.adapter = adapter
        itemView.itemList.addItemDecoration(
            DividerItemDecoration(itemView.context).apply {
                setDrawable(R.drawable.bg_list_divider_padding_left_38dp)
            }
        )
    }

    private val timeFormat by lazy {
        // Shows month, day and 24-hour time with no year, and the fixed locale keeps the output
        // the same on every device.
        SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH)
    }

    override fun bind(itemView: View, item: HotTopicListInfo, position: Int) {
        itemView.updateTime.text = itemView.context
            .getString(R.string.text_updated_time, timeFormat.format(item.updateTime))
        adapter.setRefresh(true)
        adapter.setCollection(item.list)
    }
}

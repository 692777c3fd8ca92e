/*
 * Binds the recommend header, a row stretched across every column of the staggered grid that holds
 * a five-column grid of switch items and a vertical list of market activities. Both inner adapters
 * are created lazily once per binder and shared by every header view it initialises, so bind
 * replaces their contents wholesale and hides a list whose data is empty. A TimeChanged payload is
 * passed down to every activity row, where RecommendActivityBinder's payload bind refreshes only
 * the countdown.
 */
package com.gallavio.features.presentation.post

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.MarketActivityInfo
import com.gallavio.features.domain.bean.RecommendHeadInfo
import com.gallavio.features.domain.bean.SwitchItem
import kotlinx.android.synthetic.main.layout_fragment_post_list_recommend_head.view.*

class RecommendHeadBinder(clickListener: (BaseItem) -> Unit) : BaseItemBinder<RecommendHeadInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_post_list_recommend_head

    override fun init(itemView: View) {
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // Without full span the header would occupy a single column of the staggered grid.
        layoutParams.isFullSpan = true
        itemView.layoutParams = layoutParams

        itemView.switchList.layoutManager = GridLayoutManager(itemView.context, 5)
        itemView.switchList.adapter = switchAdapter
        itemView.activityList.layoutManager = LinearLayoutManager(itemView.context)
        itemView.activityList.adapter = activityAdapter
    }

    override fun bind(itemView: View, item: RecommendHeadInfo, position: Int) {
        switchAdapter.refresh = true
        switchAdapter.collection = item.switchList
        activityAdapter.refresh = true
        activityAdapter.collection = item.activityList

        itemView.switchList.isVisible = item.switchList.isNotEmpty()
        itemView.activityList.isVisible = item.activityList.isNotEmpty()
    }

    override fun bind(itemView: View, item: RecommendHeadInfo, payloads: List<Any>, position: Int) {
        payloads.forEach {
            if (it == PayloadsType.TimeChanged) {
                // Notifying the whole range with the payload sends each activity row through its
                // payload bind instead of a full rebind, and each TimeChanged entry triggers its
                // own notification.
                activityAdapter.notifyItemRangeChanged(0, activityAdapter.itemCount, PayloadsType.TimeChanged)
            }
        }
    }

    // These initializers read the constructor's clickListener, so switch taps and activity taps
    // reach the same callback.
    private val switchAdapter by lazy {
        RecyclerViewAdapter()
                .register(SwitchItem::class.java, RecommendSwitchBinder(clickListener))
    }
    private val activityAdapter by lazy {
        RecyclerViewAdapter()
                .register(MarketActivityInfo::class.java, RecommendActivityBinder(clickListener))
    }
}

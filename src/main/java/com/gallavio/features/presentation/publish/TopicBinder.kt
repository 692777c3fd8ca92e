/*
 * Binds a TopicInfo into one row of the publish topic list, writing its text after a leading # and
 * filling the second label according to the item's id. It passes the bound item to the supplied
 * clickListener through the click extension. The companion measures the same layout on its own to
 * report a row height.
 */
package com.gallavio.features.presentation.publish

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.TopicInfo

class TopicBinder(
        private val clickListener: (TopicInfo) -> Unit
) : BaseItemBinder<TopicInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_publish_topic_item

    override fun bind(itemView: View, item: TopicInfo, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.title).text = "#${item.text}"
        // An id of 0 gets a fixed label in place of a quote count; any other id shows quoteCount
        // formatted through probable.
        if (item.id == 0) {
            itemView.findViewById<AppCompatTextView>(R.id.count).text = "创建新话题"
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.count).text = item.quoteCount.probable
        }
        itemView.click {
            clickListener.invoke(item)
        }
    }

    companion object {

        fun itemHeight(context: Context): Int {
            val view = context.inflate(R.layout.layout_fragment_publish_topic_item)
            // The row is inflated fresh and is never attached to a parent. The UNSPECIFIED spec
            // places no limit on the height, so measuredHeight is the height its content asks for.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            return view.measuredHeight
        }
    }
}

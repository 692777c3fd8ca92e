/*
 * Binds a SwitchItem into a header row with an icon and a title, both taken from the item's
 * resource values, and passes the item to clickListener when the row is tapped; the row uses its
 * inflated layout's own params.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.SwitchItem

/**
 * @FIleName:
 * com.gallavio.features.presentation.post.RecommendSwitchBinder
 *
 */
class RecommendSwitchBinder(private val clickListener: (SwitchItem) -> Unit) :
    BaseItemBinder<SwitchItem> {
    override fun layoutId(): Int {
        return R.layout.layout_fragment_post_list_recommend_head_switch
    }

    override fun bind(itemView: View, item: SwitchItem, position: Int) {
        val icon = itemView.findViewById<AppCompatImageView>(R.id.icon)
        // item.icon and item.title are passed as resource IDs, not as a drawable or text.
        icon.setImageResource(item.icon)
        val title = itemView.findViewById<AppCompatTextView>(R.id.title)
        title.setText(item.title)
        itemView.click {
            clickListener.invoke(item)
        }
    }
}

/*
 * Binds a user row on the publish screen, showing its avatar and name and passing the tapped
 * AtUserInfo to the listener; the companion measures one inflated row so callers can size a list
 * from a row height.
 */
package com.gallavio.features.presentation.publish

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.AtUserInfo

class AtUserBinder(
    private val clickListener: (AtUserInfo) -> Unit
) : BaseItemBinder<AtUserInfo> {

    companion object {
        // Inflates and measures an item to get the height of one row
        fun itemHeight(context: Context): Int = context.inflate(
            R.layout.layout_fragment_publish_at_user_item
        ).run {
            // Width may be at most zero pixels while height is unbounded, so measuredHeight comes
            // from the layout's own content height.
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            measuredHeight
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_publish_at_user_item

    override fun bind(itemView: View, item: AtUserInfo, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.avatar).lazyLoad(item.avatar, GlideRequestOptions.AVATAR)
        itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name
        // Passing the bound item lets one listener tell which user was tapped.
        itemView.click { clickListener(item) }
    }
}

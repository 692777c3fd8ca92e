/*
 * Binds a row of advertisement images by passing the ad list to AdvPostImageSet and sending each
 * tapped AdvInfo to the click listener; a partial bind tears the image set down.
 */
package com.gallavio.features.presentation.post

import android.view.View
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.AdvPostImageSet
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.AdvListInfo

class AdvPostBinder(private val clickListener: (AdvInfo) -> Unit) : BaseItemBinder<AdvListInfo> {

    override fun bind(itemView: View, item: AdvListInfo, position: Int) {
        itemView.findViewById<AdvPostImageSet>(R.id.imageSet).setItem(item.items) {
            clickListener(it)
        }
    }

    override fun bind(itemView: View, item: AdvListInfo, payloads: List<Any>, position: Int) {
        // Only payloads[0] is read, so the list must not be empty, and any other payload leaves
        // the view unchanged.
        if (payloads[0] == PayloadsType.OnViewDestroyed) {
            itemView.findViewById<AdvPostImageSet>(R.id.imageSet).destroy()
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_post_list_adv_item
}

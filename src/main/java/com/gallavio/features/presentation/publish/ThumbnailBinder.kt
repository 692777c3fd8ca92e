/*
 * Binds one picked thumbnail into the publish grid by loading its image, tagging the image view
 * for transitions and showing the cover label and video flag. The shared cover ObservableData
 * decides which item carries the cover label, compared with the item by equality. A full bind sets
 * everything and installs the click handler. A payload bind only refreshes the cover label when a
 * CoverChanged payload arrives, without reloading the image.
 */
package com.gallavio.features.presentation.publish

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.loadThumbnail
import com.gallavio.core.extension.realSize
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.ThumbnailInfo
import kotlinx.android.synthetic.main.layout_fragment_publish_thumbnail_item.view.*

class ThumbnailBinder(
    private val cover: ObservableData<ThumbnailInfo>,
    val clickListener: (View, ThumbnailInfo) -> Unit
) : BaseItemBinder<ThumbnailInfo> {
    override fun layoutId(): Int {
        return R.layout.layout_fragment_publish_thumbnail_item
    }

    override fun bind(itemView: View, item: ThumbnailInfo, position: Int) {

        // Requests the image at a quarter of the context's realSize.x.
        itemView.thumbnail.loadThumbnail(item.thumb, itemView.context.realSize.x / 4)
        // The item path makes each transition name distinct per thumbnail, and the tag repeats it
        // on the same view.
        itemView.thumbnail.transitionName = "thumbnail#${item.path}"
        itemView.thumbnail.tag = itemView.thumbnail.transitionName
        itemView.coverLabel.visibility = if (cover.value == item) View.VISIBLE else View.GONE

        itemView.videoFlag.visibility = if (item.isVideo) View.VISIBLE else View.GONE

        // The click is set on the whole item view but passes the thumbnail view, which carries the
        // transition name, to the listener.
        itemView.click {
            clickListener(itemView.thumbnail, item)
        }
    }

    override fun bind(
        itemView: View,
        item: ThumbnailInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // Needs a non-empty payload list and reads only its first entry; payloads of any other
        // type leave the view unchanged.
        when (payloads[0]) {
            is PayloadsType.CoverChanged -> {
                val show = cover.value == item
                itemView.coverLabel.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }
}

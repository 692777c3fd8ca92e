/*
 * Binds a ThumbnailInfo into a grid cell: loads its thumb, gives the image a transition name and
 * matching tag built from the path, and shows the cover and video markers. A full bind sets
 * everything. The payload bind only refreshes the cover label, by comparing the item with the
 * shared cover value. Taps on the delete button and on the whole cell both go to the one listener,
 * which tells them apart by the view it receives.
 */
package com.gallavio.features.presentation.publish

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.realSize
import com.gallavio.core.extension.click
import com.gallavio.core.extension.clear
import com.gallavio.core.extension.loadThumbnail
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.ThumbnailInfo
import kotlinx.android.synthetic.main.layout_common_thumbnail_item.view.*

class CommonThumbnailBinder(
    private val cover: ObservableData<ThumbnailInfo>,
    private val clickListener: (View, ThumbnailInfo) -> Unit
) : BaseItemBinder<ThumbnailInfo> {

    override fun layoutId(): Int = R.layout.layout_common_thumbnail_item

    override fun bind(itemView: View, item: ThumbnailInfo, position: Int) {
        with(item) {
            // The tag is cleared first and set again only after the new transition name, so a
            // reused cell never keeps the previous item's tag while it reloads.
            itemView.thumbnail.tag = null
            itemView.thumbnail.clear()
            // The requested size is a quarter of realSize.x, so an x of 1080 asks for 270.
            itemView.thumbnail.loadThumbnail(thumb, itemView.context.realSize.x / 4)
            itemView.thumbnail.transitionName = "thumbnail#$path"
            // The tag mirrors the transition name so shared-element transitions can find the view
            itemView.thumbnail.tag = itemView.thumbnail.transitionName

            itemView.coverLabel.visibility = when {
                // The comparison uses ThumbnailInfo equality, so at most the items equal to the
                // current cover show the label.
                cover.value == this -> View.VISIBLE
                else -> View.GONE
            }
            itemView.videoFlag.visibility = when {
                isVideo -> View.VISIBLE
                else -> View.GONE
            }
            itemView.deleteButton.click {
                clickListener.invoke(itemView.deleteButton, this)
            }
            itemView.click {
                // Passes the thumbnail view, not the whole cell, so the listener can tell this tap
                // from a delete.
                clickListener.invoke(itemView.thumbnail, this)
            }
        }
    }

    override fun bind(
        itemView: View,
        item: ThumbnailInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // Only the first payload is read, and first() throws on an empty list. Payload types other
        // than CoverChanged change nothing.
        with(payloads.first()) {
            when(this) {
                is PayloadsType.CoverChanged -> {
                    val curCover = cover.value == item
                    itemView.coverLabel.visibility = when {
                        curCover -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
        }
    }

}

/*
 * Binds one ThumbnailInfo into a reusable thumbnail item, loading a downscaled image and marking
 * videos, and sends delete and item taps to two callbacks supplied by the caller. The view's
 * transition name is built from the item's path and copied into its tag, so a shared-element
 * transition can match the view by that path.
 */
package com.gallavio.features.presentation.answer

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.loadThumbnail
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.ThumbnailInfo
import kotlinx.android.synthetic.main.layout_common_thumbnail_item.view.*

class ThumbnailBinder(
    private val deleteClickListener: (ThumbnailInfo) -> Unit,
    private val clickListener: (view: View, thumbnail: ThumbnailInfo) -> Unit
) : BaseItemBinder<ThumbnailInfo> {
    override fun layoutId() = R.layout.layout_common_thumbnail_item

    override fun bind(
        itemView: View,
        item: ThumbnailInfo,
        position: Int
    ) {
        // This binder never uses the cover label, so it is hidden on every bind.
        itemView.coverLabel.visibility = View.GONE
        // The load size is a quarter of the x of the display's real size: for example, 1080 gives
        // 270.
        itemView.thumbnail.loadThumbnail(item.path, itemView.context.getRealSize().x / 4)
        itemView.thumbnail.transitionName = "thumbnail#${item.path}"
        itemView.thumbnail.tag = itemView.thumbnail.transitionName
        itemView.videoFlag.visibility =
            if (item.isVideo) View.VISIBLE else View.GONE
        // Listeners are set again on every bind so a recycled view acts on its current item, not
        // an earlier one.
        itemView.deleteButton.click {
            deleteClickListener(item)
        }
        itemView.click {
            // The image view is passed instead of the whole row, so the caller can use it as the
            // shared element.
            clickListener(itemView.thumbnail, item)
        }
    }

}

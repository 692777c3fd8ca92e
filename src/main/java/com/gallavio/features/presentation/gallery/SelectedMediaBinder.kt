/*
 * Binds one selected-file cell: it loads a thumbnail sized from the screen width, shows the video
 * mark only for videos, and wires two taps. The delete button removes the file from the shared
 * selected set, and a tap on the cell goes to clickListener.
 */
package com.gallavio.features.presentation.gallery

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.loadThumbnail
import com.gallavio.core.extension.realSize
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.features.domain.bean.FileInfo
import kotlinx.android.synthetic.main.layout_fragment_simple_gallery_selected_item.view.*

class SelectedMediaBinder(
    private val selected: ObservableSet<FileInfo>,
    private val clickListener: (FileInfo) -> Unit
) : BaseItemBinder<FileInfo> {
    override fun layoutId(): Int {
        return R.layout.layout_fragment_simple_gallery_selected_item
    }

    override fun bind(itemView: View, item: FileInfo, position: Int) {
        // Size is a quarter of realSize.x; for example 1080 gives 270.
        itemView.thumbnail.loadThumbnail(item.path, itemView.context.realSize.x/4)
        itemView.videoFlag.visibility = if (item.isVideo) View.VISIBLE else View.GONE
        // Listeners are set again on each bind, so a reused view acts on the item it now shows.
        itemView.deleteButton.click { selected.pop(item) }
        itemView.click { clickListener(item) }
    }
}

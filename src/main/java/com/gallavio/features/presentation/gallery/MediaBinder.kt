/*
 * Binds one FileInfo to a gallery grid cell. It loads the thumbnail, shows the item's place in the
 * selection as a numbered badge, shows the length of videos and greys out cells that may not be
 * picked. The full bind sets up the whole cell and its click. The payload bind handles only
 * SelectedItemsChanged and animates a cell only when its badge number has changed. Both read the
 * shared ObservableSet `selected`, whose order gives the badge numbers. The badge's tag keeps the
 * shown number, so a later payload bind can compare it with the new one.
 */
package com.gallavio.features.presentation.gallery

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import com.flyco.tablayout.widget.MsgView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadThumbnail
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.features.domain.bean.FileInfo
import kotlinx.android.synthetic.main.layout_fragment_simple_gallery_media_item.view.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * `selected` is only read here, and its order gives the badge numbers. `clickListener` receives
 * the position and item from the last full bind.
 */
class MediaBinder(
    private val selected: ObservableSet<FileInfo>,
    private val limit: Int,
    private val clickListener: (index: Int, fileInfo: FileInfo) -> Unit
) : BaseItemBinder<FileInfo> {

    // Durations are formatted as elapsed time, so the local time zone must not shift them
    private val minuteFormat = SimpleDateFormat("mm:ss", Locale.ENGLISH).apply {
        // A duration of 65,000 ms formats as "01:05".
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Used from one hour up: 3,725,000 ms formats as "01:02:05".
     */
    private val hourFormat = SimpleDateFormat("hh:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_simple_gallery_media_item
    }

    override fun bind(itemView: View, item: FileInfo, position: Int) {
        val fileInfo = item

        // The thumbnail is requested at a quarter of the real screen width, so 1080 px gives 270.
        itemView.media.loadThumbnail(
            fileInfo,
            itemView.context.getRealSize().x / 4
        )

        // The result is -1 when the item is not selected. Index 0 shows badge "1".
        val indexOfSelected = selected.indexOf(fileInfo)

        // Here the 10% enlargement is applied at once, while the payload bind animates the same
        // change.
        if (indexOfSelected >= 0) {
            itemView.media.scaleX = 1.1f
            itemView.media.scaleY = 1.1f
            itemView.selectBadge.checked(indexOfSelected + 1)
        } else {
            itemView.media.scaleX = 1.0f
            itemView.media.scaleY = 1.0f
            itemView.selectBadge.unchecked()
        }

        if (fileInfo.isVideo) {
            itemView.duration.visible()
            // 3,600,000 ms is exactly one hour, where the display switches to the longer format.
            if (fileInfo.duration >= 3600_000) {
                itemView.duration.text = hourFormat.format(Date(fileInfo.duration))
            } else {
                itemView.duration.text = minuteFormat.format(Date(fileInfo.duration))
            }
        } else {
            itemView.duration.gone()
        }

        // 有限制数量并且是多选时
        if (limit > 1) {
            // 选中数量达到上限,未选中项灰色
            if (selected.size >= limit) {
                // At the limit only cells that are already picked stay enabled. With limit 3 and
                // three items picked, every other cell is greyed.
                itemView.setItemEnable(selected.contains(fileInfo))
            } else if (selected.size >= 2) {
                // 当选择了2个或以上时,视频不能再选了
                itemView.setItemEnable(!fileInfo.isVideo)
            } else {
                // With fewer than two items picked, every cell is enabled again. This resets
                // greying left on a reused view.
                itemView.setItemEnable(true)
            }
        }

        // The click captures this position, and payload binds do not rewire it.
        itemView.click { clickListener(position, fileInfo) }
    }

    /**
     * Only the first payload is read. Thumbnail, duration and click keep the values from the last
     * full bind.
     */
    override fun bind(itemView: View, item: FileInfo, payloads: List<Any>, position: Int) {
        val fileInfo = item

        if (payloads[0] is PayloadsType.SelectedItemsChanged) {
            val indexOfSelected = selected.indexOf(fileInfo)
            if (indexOfSelected >= 0) {
                // Redrawing only on a changed number stops unchanged cells from replaying the
                // animation. A renumbered cell, for example going from 3 to 2 after an earlier
                // pick is removed, still updates.
                if (itemView.selectBadge.checkedCount() != indexOfSelected + 1) {
                    itemView.media.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .start()
                    itemView.selectBadge.checked(indexOfSelected + 1)
                }
            } else {
                // The count is -1 when the cell is already unchecked, so only cells that were
                // checked shrink back.
                if (itemView.selectBadge.checkedCount() > 0) {
                    itemView.media.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .start()
                    itemView.selectBadge.unchecked()
                }
            }

            // 有限制数量并且是多选时
            if (limit > 1) {
                // 选中数量达到上限,未选中项灰色
                if (selected.size >= limit) {
                    // The same enabling rules run again because the size of the set changed.
                    itemView.setItemEnable(selected.contains(fileInfo))
                } else if (selected.size >= 2) {
                    // 当选择了2个或以上时,视频不能再选了
                    itemView.setItemEnable(!fileInfo.isVideo)
                } else {
                    itemView.setItemEnable(true)
                }
            }
        }
    }


    /**
     * Disabling hides the badge, tints the thumbnail grey and turns off the whole cell.
     */
    private fun View.setItemEnable(enable: Boolean) {
        if (enable) {
            media.clearColorFilter()
            selectBadge.visible()
            isEnabled = true
        } else {
            selectBadge.gone()
            media.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
            isEnabled = false
        }
    }

    /**
     * The tag keeps the count so that checkedCount can read it back later.
     */
    private fun MsgView.checked(count: Int) {
        setBackgroundColor(context.getColorAccent())
        text = "$count"
        tag = count
    }

    /**
     * A null tag makes checkedCount return -1.
     */
    private fun MsgView.unchecked() {
        setBackgroundColor(Color.TRANSPARENT)
        text = String.empty()
        tag = null
    }

    /**
     * Returns -1 whenever the tag holds no Int.
     */
    private fun MsgView.checkedCount(): Int {
        val count = tag
        return if (count is Int) {
            count
        } else {
            -1
        }
    }

}

/*
 * Binds each FileInfo to one cell of a media picker grid: it loads a thumbnail sized to a quarter
 * of the screen width, shows a badge with the item's 1-based place in the selection, prints a
 * video's length, and greys out unselected cells once the selection limit is reached. The full
 * bind sets every part directly. The payload bind redraws only the selection state and animates
 * the scale. Both read the shared selected set, so a cell shows a selection change only after it
 * is bound again.
 */
package com.gallavio.features.presentation.gallery

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View

import com.flyco.tablayout.widget.MsgView
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.click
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
 * The selected set is only read here: an item's index in it becomes the badge number. The limit
 * check applies only when limit is above 1.
 */
class SimpleMediaBinder(
    private val selected: ObservableSet<FileInfo>,
    private val limit: Int,
    private val clickListener: (FileInfo) -> Unit
) : BaseItemBinder<FileInfo> {
    // durations are formatted as UTC times so the local offset does not shift them
    private val minuteFormat = SimpleDateFormat("mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val hourFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun layoutId(): Int = R.layout.layout_fragment_simple_gallery_media_item

    @Suppress("DEPRECATION")
    override fun bind(itemView: View, item: FileInfo, position: Int) {
        // media
        itemView.media.loadThumbnail(item, getRealSize(itemView.context).x / 4)

        // selected
        val selectIndex = selected.indexOf(item)

        // An index of 0 shows the badge "1"; a selected thumbnail is drawn 10% larger.
        if (selectIndex >= 0) {
            itemView.media.scaleX = 1.1f
            itemView.media.scaleY = 1.1f
            itemView.selectBadge.checked(selectIndex + 1)
        } else {
            itemView.media.scaleX = 1f
            itemView.media.scaleY = 1f
            itemView.selectBadge.unchecked()
        }

        // duration
        if (item.isVideo) {
            itemView.duration.visible()

            // The threshold is one hour in milliseconds. For example, 3,725,000 ms prints
            // "01:02:05" and 125,000 ms prints "02:05".
            if (item.duration >= 60 * 60 * 1000) {
                itemView.duration.text = hourFormat.format(Date(item.duration))
            } else {
                itemView.duration.text = minuteFormat.format(Date(item.duration))
            }
        } else {
            itemView.duration.gone()
        }

        // 达到上限时未选中项置灰不可点
        if (limit > 1) {
            if (selected.size >= limit) {
                itemView.setItemEnable(selectIndex >= 0)
            } else {
                itemView.setItemEnable(true)
            }
        }

        // 点击回调
        itemView.click { clickListener(item) }
    }

    @Suppress("DEPRECATION")
    override fun bind(
        itemView: View,
        item: FileInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // Only the first payload is read, so the list must not be empty. Payload types other than
        // SelectedItemsChanged leave the cell unchanged.
        when (payloads[0]) {
            is PayloadsType.SelectedItemsChanged -> {
                // selected
                val selectIndex = selected.indexOf(item)

                if (selectIndex >= 0) {
                    // The badge tag keeps the number last shown, so the animation runs only when
                    // the order changes, for example from 2 to 1 after an earlier item is
                    // deselected.
                    if (itemView.selectBadge.checkedCount() != selectIndex + 1) {
                        itemView.media
                            .animate()
                            .scaleX(1.1f)
                            .scaleY( 1.1f)
                            .start()

                        itemView.selectBadge.checked(selectIndex + 1)
                    }
                } else {
                    // checkedCount returns -1 when the tag is cleared, so only a badge that showed
                    // a number is animated back and reset.
                    if(itemView.selectBadge.checkedCount() > 0){
                        itemView.media
                            .animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .start()
                        itemView.selectBadge.unchecked()
                    }
                }


                // 达到上限时未选中项置灰不可点
                if (limit > 1) {
                    if (selected.size >= limit) {
                        itemView.setItemEnable(selectIndex >= 0)
                    } else {
                        itemView.setItemEnable(true)
                    }
                }
            }
        }
    }


    /**
     * Disabling hides the badge and multiplies the thumbnail by grey to darken it; enabling
     * removes any colour filter.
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
     * The number is also stored in the tag, so checkedCount can compare it later without parsing
     * the text.
     */
    private fun MsgView.checked(index: Int) {
        setBackgroundColor(context.getColorAccent())
        text = "$index"
        tag = index
    }

    private fun MsgView.unchecked() {
        setBackgroundColor(Color.TRANSPARENT)
        text = String.empty()
        tag = null
    }

    /**
     * This returns -1 when the tag is null or not an Int.
     */
    private fun MsgView.checkedCount(): Int = tag as? Int ?: -1
}

/*
 * Binds one grid cell per FileInfo: the thumbnail, the selection badge with a zoom, the video
 * duration, and whether the cell can still be chosen. The shared selected set decides the checked
 * state. A full bind sets everything. A SelectedItemsChanged payload animates only cells whose
 * checked state flipped and reapplies the limit rules.
 */
package com.gallavio.features.presentation.gallery

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.gallavio.R
import com.gallavio.core.extension.checked
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadThumbnail
import com.gallavio.core.extension.realSize
import com.gallavio.core.extension.unchecked
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.features.domain.bean.FileInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * With a limit of 1 or less, this binder never changes a cell's enabled state.
 */
class LimitMediaBinder(private val selected: ObservableSet<FileInfo>, private val limit: Int, private val clickListener: (position: Int, model: FileInfo) -> Unit) : BaseItemBinder<FileInfo> {
    override fun layoutId() = R.layout.layout_fragment_gallery_media_item

    // Durations are formatted as times since the epoch, so the zone must not shift them
    private val minuteFormat = SimpleDateFormat("mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val hourFormat = SimpleDateFormat("hh:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun bind(itemView: View, item: FileInfo, position: Int) {
        with(itemView) {
            // Requests the thumbnail at a quarter of realSize.x, e.g. 270 for a width of 1080.
            findViewById<RatioImageView>(R.id.media).loadThumbnail(item, context.realSize.x / 4)
            // Selection is matched through FileInfo equality. Both branches set the scale and
            // badge because a recycled view may still show a previous item's state.
            if (selected.indexOf(item) >= 0) {
                findViewById<RatioImageView>(R.id.media).apply {
                    scaleX = 1.1f
                    scaleY = 1.1f
                }
                findViewById<AppCompatCheckBox>(R.id.selectBadge).checked()
            } else {
                findViewById<RatioImageView>(R.id.media).apply {
                    scaleX = 1f
                    scaleY = 1f
                }
                findViewById<AppCompatCheckBox>(R.id.selectBadge).unchecked()
            }
            if (item.isVideo) {
                findViewById<MediumBoldTextView>(R.id.duration).visible()
                // At least one hour, in milliseconds
                if (item.duration >= 3600000L) {
                    findViewById<MediumBoldTextView>(R.id.duration).text = hourFormat.format(Date(item.duration))
                } else {
                    // For example, 83000 ms formats as 01:23.
                    findViewById<MediumBoldTextView>(R.id.duration).text = minuteFormat.format(Date(item.duration))
                }
            } else {
                findViewById<MediumBoldTextView>(R.id.duration).gone()
            }

            // Once the selection reaches limit, only selected cells stay enabled. From two
            // selected up to limit, videos are disabled, and below two every cell is enabled. For
            // example, with limit 9 and 3 selected, only videos are greyed out.
            if (limit > 1) {
                if (selected.size >= limit) {
                    setItemEnable(this, selected.contains(item))
                } else if (selected.size >= 2) {
                    setItemEnable(this, !item.isVideo)
                } else {
                    setItemEnable(this, true)
                }
            }

            // Reattached on every bind so the captured position and item match this cell.
            click { clickListener(position, item) }
        }
    }

    /**
     * Only the first payload is read, so payloads must not be empty. Any other payload type
     * changes nothing.
     */
    override fun bind(itemView: View, item: FileInfo, payloads: List<Any>, position: Int) {
        when (payloads[0]) {
            is PayloadsType.SelectedItemsChanged -> {
                itemView.apply {
                    if (selected.indexOf(item) >= 0) {
                        // The badge's current state decides whether to animate, so cells already
                        // correct don't replay the zoom.
                        if (!findViewById<AppCompatCheckBox>(R.id.selectBadge).isChecked) {
                            findViewById<RatioImageView>(R.id.media).animate().scaleX(1.1f).scaleY(1.1f).start()
                            findViewById<AppCompatCheckBox>(R.id.selectBadge).checked()
                        }
                    } else {
                        if (findViewById<AppCompatCheckBox>(R.id.selectBadge).isChecked) {
                            findViewById<RatioImageView>(R.id.media).animate().scaleX(1f).scaleY(1f).start()
                            findViewById<AppCompatCheckBox>(R.id.selectBadge).unchecked()
                        }
                    }
                    // Rerun because the new selection size may have crossed a threshold.
                    if (limit > 1) {
                        if (selected.size >= limit) {
                            setItemEnable(this, selected.contains(item))
                        } else if (selected.size >= 2) {
                            setItemEnable(this, !item.isVideo)
                        } else {
                            setItemEnable(this, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Disabling hides the badge, multiplies the thumbnail with grey and clears isEnabled; enabling
     * undoes all three.
     */
    private fun setItemEnable(view: View, enable: Boolean) {
        if (enable) {
            view.findViewById<RatioImageView>(R.id.media).clearColorFilter()
            view.findViewById<AppCompatCheckBox>(R.id.selectBadge).visible()
            view.isEnabled = true
        } else {
            view.findViewById<AppCompatCheckBox>(R.id.selectBadge).gone()
            view.findViewById<RatioImageView>(R.id.media).setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
            view.isEnabled = false
        }
    }
}

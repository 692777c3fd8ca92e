/*
 * Binds each fishpond to a list row. The icon is loaded with Glide using circle options, the name
 * becomes the title, and a tap on the row hands that fishpond to the caller's listener.
 */
package com.gallavio.features.presentation.fishpond.select

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.load
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.FishpondInfo

internal class FishpondBinder(
    private val clickListener: (FishpondInfo) -> Unit
) : BaseItemBinder<FishpondInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_fishpond_item
    /**
     * Views are looked up by id on every bind, with no cached holder.
     */
    override fun bind(itemView: View, item: FishpondInfo, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.icon).load(item.icon, GlideRequestOptions.ICON_CIRCLE)
        itemView.findViewById<MediumBoldTextView>(R.id.title).text = item.name
        // The lambda captures this bind's item, so a reused row reports the fishpond it now shows.
        itemView.click { clickListener(item) }
    }
}

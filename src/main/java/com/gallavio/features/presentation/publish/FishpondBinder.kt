/*
 * Binds a FishpondInfo into a picker row: it loads the icon with avatar options, shows the name
 * and always shows the arrow. A tap hands the item to the listener, which does nothing by default.
 * Each row spans the full width of a grid.
 */
package com.gallavio.features.presentation.publish

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.FishpondInfo
import kotlinx.android.synthetic.main.layout_fishpond_picker_item.view.*

class FishpondBinder(private val clickListener: (FishpondInfo) -> Unit = {}) : BaseItemBinder<FishpondInfo> {

    override fun layoutId(): Int = R.layout.layout_fishpond_picker_item

    // Returning the manager's full span count makes each row fill a whole grid line, for example 3
    // of 3 spans.
    override fun spanCount(manager: GridLayoutManager): Int {
        return manager.spanCount
    }

    override fun bind(itemView: View, item: FishpondInfo, position: Int) {
        with(item) {
            itemView.icon.lazyLoad(icon, GlideRequestOptions.AVATAR)
            itemView.label.text = name
            // The arrow is set visible on every bind, so a reused row always shows it.
            itemView.arrow.visibility = View.VISIBLE

            itemView.click { clickListener.invoke(item) }
        }
    }

}

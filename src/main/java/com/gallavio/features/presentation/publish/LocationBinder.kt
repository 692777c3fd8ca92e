/*
 * Binds a location row that shows the name and address and sends a tap on the whole row to the
 * click listener. By default, that listener does nothing.
 */
package com.gallavio.features.presentation.publish

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.LocationInfo
import kotlinx.android.synthetic.main.layout_location_picker_item.view.*

class LocationBinder(private val clickListener: (LocationInfo) -> Unit = {}) : BaseItemBinder<LocationInfo> {

    // Returns the manager's full span count, so each row fills a whole grid line.
    override fun spanCount(manager: GridLayoutManager): Int = manager.spanCount

    override fun bind(itemView: View, item: LocationInfo, position: Int) {
        itemView.apply {
            address.text = item.name
            street.text = item.address
            click { clickListener(item) }
        }
    }

    override fun layoutId(): Int = R.layout.layout_location_picker_item
}

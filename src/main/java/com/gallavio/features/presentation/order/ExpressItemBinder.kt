/*
 * Binds one tracking record into a timeline row. The first row is marked activated on its time,
 * icon and description. Its top connector is hidden, and the bottom connector is hidden on the row
 * whose position is the last index of the shared records. Icon style depends on whether a
 * transport record is the one lastTransportRecord returns.
 */
package com.gallavio.features.presentation.order

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.ExpressDetailInfo
import com.gallavio.features.domain.bean.ExpressInfo
import com.gallavio.features.domain.bean.ExpressStatus
import kotlinx.android.synthetic.main.layout_fragment_express_detail_item.view.*
import java.text.SimpleDateFormat
import java.util.Locale

class ExpressItemBinder(private val data: ObservableData<ExpressDetailInfo>) : BaseItemBinder<ExpressInfo> {
    /**
     * Date and time go on two lines of one text view.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.ENGLISH)

    override fun layoutId() = R.layout.layout_fragment_express_detail_item

    override fun bind(itemView: View, item: ExpressInfo, position: Int) {
        val isFirst = position == 0
        // Padding used only for the plain transport icon.
        val dp = 6.dp

        itemView.createdAt.text = timeFormat.format(item.createdAt)
        itemView.createdAt.isActivated = isFirst

        // Transport records other than the one lastTransportRecord returns get a padded plain icon
        // on a transparent background; every other record, including that one, gets its status
        // icon unpadded on the primary color.
        if (item.status == ExpressStatus.Transport && data.value.lastTransportRecord() != item) {
            itemView.icon.setPadding(dp, dp, dp, dp)
            itemView.icon.setImageResource(R.drawable.ic_logistics_transport_normal)
            itemView.icon.setBackgroundColor(0)
        } else {
            itemView.icon.setPadding(0, 0, 0, 0)
            itemView.icon.setImageResource(item.status.icon)
            itemView.icon.setBackgroundColor(itemView.context.colorPrimary)
        }
        itemView.icon.isActivated = isFirst

        itemView.description.text = item.description
        itemView.description.isActivated = isFirst

        if (isFirst) {
            itemView.topLine.gone()
        } else {
            itemView.topLine.visible()
        }

        // With a single record, position 0 is both first and last, so both lines are hidden.
        if (data.value.records.lastIndex == position) {
            itemView.bottomLine.gone()
        } else {
            itemView.bottomLine.visible()
        }
    }
}

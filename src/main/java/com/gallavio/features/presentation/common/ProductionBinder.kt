/*
 * Fills one list row from a PickItemInfo and reports taps on the row to the constructor's
 * listener, passing the item along with its cover view.
 */
package com.gallavio.features.presentation.common

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.getProbable
import com.gallavio.core.extension.load
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.PickItemInfo
import kotlinx.android.synthetic.main.layout_fragment_chosen_weekly_item.view.*

class ProductionBinder(private val listener: (PickItemInfo, View) -> Unit) :
    BaseItemBinder<PickItemInfo> {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_chosen_weekly_item
    }

    override fun bind(itemView: View, item: PickItemInfo, position: Int) {
        itemView.cover.load(item.cover)
        itemView.title.text = item.description(itemView.context)
        // The description resource is formatted with the nickname first and the browse count
        // second, after getProbable converts the count.
        itemView.description.text =
            itemView.context.getString(
                R.string.text_chosen_weekly_item_description,
                item.nickName,
                item.browseCount.getProbable()
            )
        itemView.remark.text = item.pickRemark

        // A handler is set on every bind, and it captures the item bound at that moment.
        itemView.click {
            listener.invoke(item, itemView.cover)
        }
    }
}

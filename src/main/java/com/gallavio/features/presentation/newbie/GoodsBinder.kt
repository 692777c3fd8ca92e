/*
 * Binds one goods entry in a list. It loads the cover with a placeholder and shows the sale price
 * through a string resource. Tapping the row passes the item to the callback given to the
 * constructor.
 */
package com.gallavio.features.presentation.newbie

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.price
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.features.domain.bean.GoodsInfo

class GoodsBinder(
    private val clickListener: (GoodsInfo) -> Unit
) : BaseItemBinder<GoodsInfo> {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_newbie_benefits_goods
    }

    override fun bind(itemView: View, item: GoodsInfo, position: Int) {
        itemView.findViewById<RatioImageView>(R.id.cover).loadWithPlaceholder(item.cover)
        itemView.findViewById<MediumBoldTextView>(R.id.salePrice).text =
            itemView.context.getString(R.string.text_cash_count, item.salePrice.price)
        // The listener is set again on every bind, so a reused view reports the item it now shows.
        itemView.click { clickListener(item) }
    }

}

/*
 * Binds one goods row: cover image, title, attributes, two prices and a toggle button that adds
 * the goods to, or removes it from, a shared selected set. The button's activated state means the
 * goods is not yet selected, and its label follows that state. A click on the button updates the
 * set and redraws the button at once. A click elsewhere on the row goes to the supplied listener.
 */
package com.gallavio.features.presentation.market.choose

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.load
import com.gallavio.core.extension.price
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.CategoryGoodsInfo

class GoodsBinder(
    private val selected: ObservableSet<CategoryGoodsInfo>,
    private val clickListener: (CategoryGoodsInfo) -> Unit
) : BaseItemBinder<CategoryGoodsInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_choose_product_goods

    override fun bind(itemView: View, item: CategoryGoodsInfo, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.cover).load(
            item.cover,
            GlideRequestOptions.coverRound(itemView.context, 0)
        )
        itemView.findViewById<AppCompatTextView>(R.id.title).text = item.title
        itemView.findViewById<MediumBoldTextView>(R.id.description).text = item.attrs

        // The prominent price shows activitySalePrice, and the marketPrice view shows salePrice
        // with a strike-through.
        itemView.findViewById<MediumBoldTextView>(R.id.salePrice).text =
            itemView.context.getString(R.string.text_cash_count, item.activitySalePrice.price)
        itemView.findViewById<AppCompatTextView>(R.id.marketPrice).text =
            itemView.context.getString(
                R.string.text_cash_count,
                item.salePrice.price
            )
        // Assigning flags replaces all earlier paint flags with exactly strike-through and
        // anti-alias.
        itemView.findViewById<AppCompatTextView>(R.id.marketPrice).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // The button is activated while the goods is absent from the set, so it then offers the
        // choose-to-buy label and otherwise the cancel label.
        itemView.findViewById<AppCompatTextView>(R.id.appendButton).isActivated =
            !selected.contains(item)
        itemView.findViewById<AppCompatTextView>(R.id.appendButton).setText(
            if (itemView.findViewById<AppCompatTextView>(R.id.appendButton).isActivated)
                R.string.action_choose_buy
            else R.string.action_cancel
        )
        itemView.findViewById<AppCompatTextView>(R.id.appendButton).click {
            // After the toggle, the state is read back from the set, so the button matches the
            // set's real contents rather than a flipped flag.
            selected.toggle(item)
            itemView.findViewById<AppCompatTextView>(R.id.appendButton).isActivated =
                !selected.contains(item)
            itemView.findViewById<AppCompatTextView>(R.id.appendButton).setText(
                if (itemView.findViewById<AppCompatTextView>(R.id.appendButton).isActivated)
                    R.string.action_choose_buy
                else R.string.action_cancel
            )
        }
        // A click on the row body calls clickListener and does not change the selection.
        itemView.click {
            clickListener(item)
        }
    }

}

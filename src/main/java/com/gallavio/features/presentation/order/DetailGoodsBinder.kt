/*
 * Binds one goods line of an order detail screen to its row view and sends the user's taps to the
 * presenter. The class supplies the row layout. In bind it fills the cover, name, attributes,
 * quantity and price, then picks the bottom after-sale button's text, look and target from the
 * item's after-sale fields. The navigation methods belong to IDetailPresent, which the class
 * implements by delegating to the present given to its constructor, so the binder keeps no other
 * state.
 */
package com.gallavio.features.presentation.order

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.load
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.data.OrderActivityType
import com.gallavio.features.domain.bean.OrderGoodsInfo

/**
 * Because of the delegation, toAfterSaleTypeSelect, toAfterSaleDetail and toGoodsDetail in bind
 * all run on present.
 */
class DetailGoodsBinder(present: IDetailPresent) : BaseItemBinder<OrderGoodsInfo>,
    IDetailPresent by present {

    override fun layoutId(): Int = R.layout.layout_fragment_order_detail_goods

    override fun bind(itemView: View, item: OrderGoodsInfo, position: Int) {
        itemView.findViewById<ImageView>(R.id.cover)
            .load(item.goodsImg, GlideRequestOptions.coverRound(itemView.context, 4))

        itemView.findViewById<AppCompatTextView>(R.id.title).text = item.goodsName

        itemView.findViewById<AppCompatTextView>(R.id.attrs).text = item.attrs

        // The count and price strings are format resources that take one argument, so a buyCount
        // of 2 fills the count placeholder with 2.
        itemView.findViewById<AppCompatTextView>(R.id.count).text =
            itemView.context.getString(R.string.text_goods_count, item.buyCount)

        // Only CREDIT items show a points amount from credits; every other activity type shows
        // cash, formatted from goodsPrice() by getPrice.
        if (item.activityType == OrderActivityType.CREDIT) {
            itemView.findViewById<AppCompatTextView>(R.id.price).text =
                itemView.context.getString(R.string.text_credits_count, item.credits)
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.price).text =
                itemView.context.getString(R.string.text_cash_count, item.goodsPrice().getPrice())
        }

        // supportAfterSale is checked before hasAfterSale, so an item that can still apply shows
        // the active apply button even when an earlier after-sale exists.
        if (item.supportAfterSale) {//待售后
            itemView.findViewById<AppCompatTextView>(R.id.bottomButton).visible()
            // Every branch that shows the button sets isActivated itself, so a row view bound
            // earlier in another state can't keep the old value.
            itemView.findViewById<AppCompatTextView>(R.id.bottomButton).isActivated = true
            itemView.findViewById<AppCompatTextView>(R.id.bottomButton)
                .setText(R.string.action_apply_after_sale)
            itemView.findViewById<AppCompatTextView>(R.id.bottomButton).click {
                toAfterSaleTypeSelect(item)
            }
        } else {
            // Every path below sets the button's visibility, so nothing is left over from an
            // earlier bind.
            if (item.hasAfterSale) {
                // States 1 to 4 show a non-activated button that opens the after-sale detail. Any
                // other value, such as 0 or 5, hides the button.
                when (item.afterSaleState) {
                    1 -> {//售后中
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton).visible()
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton).isActivated =
                            false
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton)
                            .setText(R.string.label_in_after_sale)
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton).click {
                            toAfterSaleDetail(item)
                        }
                    }
                    2 -> {//已完成
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton).visible()
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton).isActivated =
                            false
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton)
                            .setText(R.string.label_after_sale_complete)
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton).click {
                            toAfterSaleDetail(item)
                        }
                    }
                    3, 4 -> {//已关闭
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton).visible()
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton).isActivated =
                            false
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton)
                            .setText(R.string.label_after_sale_closed)
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton).click {
                            toAfterSaleDetail(item)
                        }
                    }
                    else -> {
                        itemView.findViewById<AppCompatTextView>(R.id.bottomButton).gone()
                    }
                }
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.bottomButton).gone()
            }
        }

        // Taps anywhere on the row open the goods detail, except on the bottom button, whose own
        // listener takes them.
        itemView.click {
            toGoodsDetail(item)
        }
    }
}

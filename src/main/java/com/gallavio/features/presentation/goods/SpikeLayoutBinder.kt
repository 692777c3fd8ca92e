/*
 * Binds the goods-detail screen for a timed flash-sale ("spike") item on top of B2CLayoutBinder.
 * init builds panels into the content, bottom and root layouts, and the overridden callbacks then
 * fill them from a GoodsDetailInfo. setPrice picks between a coupon price and a struck-through
 * market price and sets the status label from activityStatus. setSubmitButton configures the
 * purchase button from stock and status, and onTimeChanged redraws the countdown and requests a
 * refresh once it runs out. Both action buttons start disabled, and updateBottomStatus is what
 * switches them on here.
 */
package com.gallavio.features.presentation.goods

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.flyco.tablayout.widget.MsgView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.hide
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.showCount
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.GoodsDetailInfo

class SpikeLayoutBinder(present: IPresent) : B2CLayoutBinder(present) {
    /**
     * Each panel builder is called in this fixed sequence with contentLayout looked up afresh,
     * then the bottom and root layouts; both action buttons are disabled before any data is bound,
     * and entering the screen is reported as an analytics event.
     */
    override fun init(container: ViewGroup) {
        getCoversPanel(container.findViewById<LinearLayout>(R.id.contentLayout))
        getSpikePricePanel(container.findViewById<LinearLayout>(R.id.contentLayout))
        getTitlePanel(container.findViewById<LinearLayout>(R.id.contentLayout))
        getDivider(container.findViewById<LinearLayout>(R.id.contentLayout))
        getAddressPanel(container.findViewById<LinearLayout>(R.id.contentLayout))
        getRecommendListPanel(container.findViewById<LinearLayout>(R.id.contentLayout))
        getDetailLayout(container.findViewById<LinearLayout>(R.id.contentLayout))
        getNormalBottomLayout(container.findViewById<FrameLayout>(R.id.bottomLayout))
        getAddressLimitHint(container.findViewById<ConstraintLayout>(R.id.rootLayout))
        container.findViewById<MediumBoldTextView>(R.id.putCartButton).isEnabled = false
        container.findViewById<MediumBoldTextView>(R.id.purchaseButton).isEnabled = false
        UmengUtils.send(container.context, UEvent.EnterSpikeGoodsDetail)
    }

    override fun setPrice(itemView: View, item: GoodsDetailInfo) {
        itemView.findViewById<MediumBoldTextView>(R.id.spikePrice).text =
            itemView.context.getString(R.string.text_cash_count, getPrice(item.activitySalePrice))
        // With a usable coupon, the shown coupon price is the sale price minus the coupon amount,
        // e.g. sale 100 and coupon 20 gives getPrice(80), and the market price is hidden;
        // otherwise the coupon row is hidden and the market price is shown instead.
        val availableCoupon = item.getAvailableCoupon(item.activitySalePrice)
        if (availableCoupon.isNotEmpty()) {
            itemView.findViewById<AppCompatTextView>(R.id.spikeMarketPrice).gone()
            itemView.findViewById<LinearLayout>(R.id.couponLayout).visible()
            itemView.findViewById<AppCompatTextView>(R.id.couponPrice).text =
                itemView.context.getString(R.string.text_cash_count, getPrice(item.activitySalePrice - availableCoupon.amount))
        } else {
            itemView.findViewById<LinearLayout>(R.id.couponLayout).gone()
            itemView.findViewById<AppCompatTextView>(R.id.spikeMarketPrice).visible()
            itemView.findViewById<AppCompatTextView>(R.id.spikeMarketPrice).text =
                itemView.context.getString(R.string.text_cash_count, getPrice(item.marketPrice))
            // Assigning flags replaces any existing paint flags with exactly strike-through plus
            // anti-alias.
            itemView.findViewById<AppCompatTextView>(R.id.spikeMarketPrice).paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        // Status 1 shows the until-start label, 2 the until-finish label, 3 and 4 the finished
        // label; any other value leaves the label as it was.
        when (item.activityStatus) {
            1 -> {
                itemView.findViewById<AppCompatTextView>(R.id.spikeStatus).setText(R.string.label_until_activity_start)
            }
            2 -> {
                itemView.findViewById<AppCompatTextView>(R.id.spikeStatus).setText(R.string.label_until_activity_finish)
            }
            3,
            4 -> {
                itemView.findViewById<AppCompatTextView>(R.id.spikeStatus).setText(R.string.label_activity_finished)
            }
        }
        updatePurchase(item)
    }

    /**
     * Empty override, so no group list is bound for flash-sale goods.
     */
    override fun setGroupList(itemView: View, item: GoodsDetailInfo) {
    }

    override fun setSubmitButton(itemView: View, item: GoodsDetailInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.assistant).click {
            toAssistant(item)
        }
        itemView.findViewById<AppCompatTextView>(R.id.shoppingCart).click {
            toShoppingCart()
        }
        // The cart button stays disabled but activated, so its look follows the activated state
        // until updateBottomStatus enables it.
        itemView.findViewById<MediumBoldTextView>(R.id.putCartButton).isEnabled = false
        itemView.findViewById<MediumBoldTextView>(R.id.putCartButton).isActivated = true
        itemView.findViewById<MediumBoldTextView>(R.id.putCartButton).click { putShoppingCart(item) }

        // Only the in-stock, status-2 case attaches a purchase click handler; status 1 shows a
        // start-soon text on a deactivated button, 3 and 4 show the finished label, and zero or
        // negative stock shows the sold-out label whatever the status.
        itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).isEnabled = false
        if (item.stockTotal > 0) {
            when (item.activityStatus) {

                1 -> {
                    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).isActivated = false
                    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).text =
                        itemView.context.getString(R.string.text_start_soon)
                }

                2 -> {
                    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).isActivated = true
                    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).text =
                        itemView.context.getString(R.string.action_snap_up_now)
                    // The buy click is reported to analytics before beginSpike starts the
                    // purchase.
                    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).click {
                        UmengUtils.send(itemView.context, UEvent.ClickSpikeBuy)
                        beginSpike(item)
                    }
                }
                3,
                4 -> {
                    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).text =
                        itemView.context.getString(R.string.label_activity_finished)
                }
            }
        } else {
            itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).text =
                itemView.context.getString(R.string.label_goods_robbed)
        }
    }

    override fun onTimeChanged(itemView: View, item: GoodsDetailInfo) {
        // While the remaining time exceeds the elapsed time, each unit is shown zero-padded to two
        // digits (5 becomes "05"); once the time has run out, every field shows "00".
        if (item.spikeRestTime > item.escapedTime) {
            itemView.findViewById<AppCompatTextView>(R.id.spikeRestDay).text = String.format("%02d", item.spikeRestDay)
            itemView.findViewById<AppCompatTextView>(R.id.spikeRestHour).text = String.format("%02d", item.spikeRestHour)
            itemView.findViewById<AppCompatTextView>(R.id.spikeRestMinute).text = String.format("%02d", item.spikeRestMinute)
            itemView.findViewById<AppCompatTextView>(R.id.spikeRestSeconds).text = String.format("%02d", item.spikeRestSecond)
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.spikeRestDay).text = String.format("%02d", 0)
            itemView.findViewById<AppCompatTextView>(R.id.spikeRestHour).text = String.format("%02d", 0)
            itemView.findViewById<AppCompatTextView>(R.id.spikeRestMinute).text = String.format("%02d", 0)
            itemView.findViewById<AppCompatTextView>(R.id.spikeRestSeconds).text = String.format("%02d", 0)
        }
        // A refresh is requested only after the countdown has reached zero and needRefresh() also
        // returns true.
        if (item.needRefresh() && item.spikeRestTime <= item.escapedTime) {
            refresh()
        }
    }

    override fun onInsetsChanged(itemView: View, insets: Rect) {
        super.onInsetsChanged(itemView, insets)
        // After the base handling, the bottom inset becomes the button row's bottom padding so the
        // buttons sit above the system bar.
        itemView.findViewById<ConstraintLayout>(R.id.buttonLayout).setBottomPadding(insets.bottom)
    }

    override fun onShoppingCartCountChanged(itemView: View, count: Int) {
        // A positive count is shown on the cart badge; zero or a negative count hides the badge.
        if (count > 0) {
            itemView.findViewById<MsgView>(R.id.shoppingCartBadge).showCount(count)
        } else {
            itemView.findViewById<MsgView>(R.id.shoppingCartBadge).hide()
        }
    }

    override fun updateBottomStatus(itemView: View, isEnable: Boolean) {
        // The base class runs first, then both action buttons take the given enabled state.
        super.updateBottomStatus(itemView, isEnable)
        itemView.findViewById<MediumBoldTextView>(R.id.putCartButton).isEnabled = isEnable
        itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).isEnabled = isEnable
    }

    /**
     * Always requests a light navigation bar for this screen.
     */
    override fun isLightNavigationBar(): Boolean {
        return true
    }
}

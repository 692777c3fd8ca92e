/*
 * Fills a goods-detail screen for reservation items by overriding the LayoutBinder hooks. init
 * assembles the content panels, the bottom bar and the address hint, and puts the buttons into
 * their starting state. The set methods then write one GoodsDetailInfo into the views under
 * itemView. activityStatus drives both the purchase button in setSubmitButton and the address hint
 * in setGoodsState, so the two branches must agree.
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
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.hide
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.showCount
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.GoodsDetailInfo

import me.grantland.widget.AutofitTextView

/**
 * present goes straight to LayoutBinder; this class keeps no fields, so every value shown comes
 * from the item or callback arguments.
 */
class ReservationLayoutBinder(present: IPresent) : LayoutBinder(present) {

    override fun init(container: ViewGroup) {
        // All five panel builders receive the same contentLayout, in this call order.
        container.findViewById<LinearLayout>(R.id.contentLayout).let {
            getCoversPanel(it)
            getTitlePanel(it)
            getReservationPricePanel(it)
            getDivider(it)
            getDetailLayout(it)
        }
        getNormalBottomLayout(container.findViewById<FrameLayout>(R.id.bottomLayout))
        getAddressLimitHint(container.findViewById<ConstraintLayout>(R.id.rootLayout))
        // The add-to-cart button is hidden, and the purchase button starts disabled with the
        // reservation background; within this class only setSubmitButton can enable it again.
        container.findViewById<MediumBoldTextView>(R.id.putCartButton).visibility = View.GONE
        container.findViewById<MediumBoldTextView>(R.id.purchaseButton).isEnabled = false
        container.findViewById<MediumBoldTextView>(R.id.purchaseButton).setBackgroundResource(R.drawable.bg_button_reservation_in_goods_round)
        container.findViewById<AppCompatTextView>(R.id.addressLimitHint).setText(R.string.text_goods_address_limit)
        // Assigning flags replaces all other paint flags, leaving only strike-through and
        // anti-aliasing; setPrice repeats this.
        container.findViewById<AppCompatTextView>(R.id.salePrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    override fun setTitle(itemView: View, item: GoodsDetailInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.labelFreeShipping).gone()
        itemView.findViewById<AppCompatTextView>(R.id.title).text = item.title
    }

    override fun setPrice(itemView: View, item: GoodsDetailInfo) {
        // Both prices use getPrice and the same text_cash_count format; lowMarketPrice is the
        // struck-through one.
        itemView.findViewById<MediumBoldTextView>(R.id.activityPrice).text = itemView.context.getString(R.string.text_cash_count, getPrice(item.lowActivityPrice))
        itemView.findViewById<AppCompatTextView>(R.id.salePrice).text = itemView.context.getString(R.string.text_cash_count, getPrice(item.lowMarketPrice))
        itemView.findViewById<AppCompatTextView>(R.id.salePrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        itemView.findViewById<AutofitTextView>(R.id.issueText).text = itemView.context.getString(R.string.text_issue_count, item.issue)
        itemView.findViewById<AutofitTextView>(R.id.issueText).bold()
        // cycleType is 1-based, so 1 picks the first weekdays entry; 0 or a value above the array
        // size throws ArrayIndexOutOfBoundsException.
        val weekday = itemView.context.resources.getStringArray(R.array.weekdays)[item.cycleType - 1]
        itemView.findViewById<AppCompatTextView>(R.id.hint).text = itemView.context.getString(R.string.text_reservation_hint, weekday, item.cycleTime)
    }

    override fun setSubmitButton(itemView: View, item: GoodsDetailInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.assistant).click { toAssistant(item) }
        itemView.findViewById<AppCompatTextView>(R.id.shoppingCart).click { toShoppingCart() }
        // Statuses 1 and 2 both label the button reserved or reserve, but only 1 enables it and
        // wires toReservation. Status 3 shows purchase-now, enabled only when both flags hold; for
        // example, hasReservation true with canPanicBuying false leaves it disabled. Any other
        // status shows purchase-now disabled.
        when (item.activityStatus) {
            1 -> {
                itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).isEnabled = true
                if (item.hasReservation)
                    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).setText(R.string.label_has_reservation)
                else
                    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).setText(R.string.action_to_reservation)

                itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).click { toReservation(item) }
            }
            2 -> {
                itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).isEnabled = false
                if (item.hasReservation)
                    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).setText(R.string.label_has_reservation)
                else
                    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).setText(R.string.action_to_reservation)
            }
            3 -> {
                itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).isEnabled = item.hasReservation && item.canPanicBuying
                itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).setText(R.string.action_purchase_immediately)
                itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).click { toPanicBuying(item) }
            }
            else -> {
                itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).isEnabled = false
                itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).setText(R.string.action_purchase_immediately)
            }
        }

    }

    override fun setGoodsState(itemView: View, item: GoodsDetailInfo) {
        // Shows the hint for status 3 without panic buying; otherwise only stock decides, so
        // status 1 with stockTotal 0 shows it and stockTotal 5 hides it.
        if (item.activityStatus == 3 && !item.canPanicBuying) {
            itemView.findViewById<AppCompatTextView>(R.id.addressLimitHint).visible()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.addressLimitHint).visibility = if (item.stockTotal == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onInsetsChanged(itemView: View, insets: Rect) {
        super.onInsetsChanged(itemView, insets)
        // After the base handling, the button row's bottom padding is set to the bottom inset.
        itemView.findViewById<ConstraintLayout>(R.id.buttonLayout).setBottomPadding(insets.bottom)
    }

    override fun onShoppingCartCountChanged(itemView: View, count: Int) {
        // Zero or negative counts hide the badge instead of showing a number.
        if (count > 0)
            itemView.findViewById<MsgView>(R.id.shoppingCartBadge).showCount(count)
        else
            itemView.findViewById<MsgView>(R.id.shoppingCartBadge).hide()
    }

    override fun isLightNavigationBar(): Boolean {
        // Always true for this layout, whatever the item.
        return true
    }

    /**
     * Left empty, so this binder writes nothing for a group list.
     */
    override fun setGroupList(itemView: View, item: GoodsDetailInfo) {

    }
}

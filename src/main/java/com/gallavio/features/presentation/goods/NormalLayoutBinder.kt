/*
 * Builds and updates the standard goods-detail screen on top of B2CLayoutBinder. init adds the
 * content panels to contentLayout, the bottom bar to bottomLayout and the address hint to
 * rootLayout. setPrice and setSubmitButton then fill these views from a GoodsDetailInfo. Later
 * callbacks change the two purchase buttons in two separate ways: isEnabled follows
 * updateBottomStatus, while isActivated follows stock availability. The group-list hook binds
 * nothing in this layout.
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
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.click
import com.gallavio.core.extension.hide
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.showCount
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.GoodsDetailInfo

class NormalLayoutBinder(present: IPresent) : B2CLayoutBinder(present) {

  override fun init(container: ViewGroup) {
    getCoversPanel(container.findViewById<LinearLayout>(R.id.contentLayout))
    getTitlePanel(container.findViewById<LinearLayout>(R.id.contentLayout))
    getNormalPricePanel(container.findViewById<LinearLayout>(R.id.contentLayout))
    getDivider(container.findViewById<LinearLayout>(R.id.contentLayout))
    getAddressPanel(container.findViewById<LinearLayout>(R.id.contentLayout))
    getRecommendListPanel(container.findViewById<LinearLayout>(R.id.contentLayout))
    getDetailLayout(container.findViewById<LinearLayout>(R.id.contentLayout))
    getNormalBottomLayout(container.findViewById<FrameLayout>(R.id.bottomLayout))
    getAddressLimitHint(container.findViewById<ConstraintLayout>(R.id.rootLayout))

    // Both buttons start disabled and stay that way until updateBottomStatus passes true.
    container.findViewById<MediumBoldTextView>(R.id.putCartButton).isEnabled = false
    container.findViewById<MediumBoldTextView>(R.id.purchaseButton).apply {
      isEnabled = false
    }
    container.findViewById<AppCompatTextView>(R.id.marketPrice).apply {
      // Assigning flags replaces every existing paint flag, so anti-aliasing has to be set again
      // next to the strike-through.
      paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
  }

  override fun isLightNavigationBar() = true

  override fun setGroupList(itemView: View, item: GoodsDetailInfo) {
  }

  override fun setPrice(itemView: View, item: GoodsDetailInfo) {
    // A price range exists only when highPrice is greater than lowPrice, and only then are the
    // "from" labels shown; for example, low 99 and high 129 gives true, while 99 and 99 gives
    // false.
    val showSeparateTips = item.highPrice > item.lowPrice

    itemView.findViewById<MediumBoldTextView>(R.id.salePrice).text = itemView.context.getString(
      R.string.text_cash_count, item.lowPrice.getPrice()
    )
    itemView.findViewById<MediumBoldTextView>(R.id.salePriceFrom).visibility =
      if (showSeparateTips) View.VISIBLE else View.GONE

    // The coupon is looked up against the lowest price. When one is found, the discounted price
    // replaces the whole market-price panel.
    val availableCoupon = item.getAvailableCoupon(item.lowPrice)
    if (availableCoupon.isNotEmpty()) {
      itemView.findViewById<LinearLayout>(R.id.couponLayout).visibility = View.VISIBLE
      itemView.findViewById<AppCompatTextView>(R.id.marketPrice).visibility = View.GONE
      itemView.findViewById<LinearLayout>(R.id.marketPricePanel).visibility = View.GONE
      // For example, a lowPrice of 100 minus a coupon amount of 20 gives 80, which is then
      // formatted through getPrice into the cash string.
      itemView.findViewById<AppCompatTextView>(R.id.couponPrice).text = itemView.context.getString(
        R.string.text_cash_count,
        item.lowPrice.subtract(availableCoupon.amount).getPrice()
      )
    } else {
      itemView.findViewById<LinearLayout>(R.id.couponLayout).visibility = View.GONE
      itemView.findViewById<LinearLayout>(R.id.marketPricePanel).visibility = View.VISIBLE
      itemView.findViewById<AppCompatTextView>(R.id.marketPrice).visibility = View.VISIBLE
      itemView.findViewById<AppCompatTextView>(R.id.marketPrice).text =
        itemView.context.getString(R.string.text_cash_count, item.marketPrice.getPrice())
      itemView.findViewById<AppCompatTextView>(R.id.marketPriceFrom).visibility =
        if (showSeparateTips) View.VISIBLE else View.GONE
    }

    // This runs after every price refresh, whichever branch was taken above.
    updatePurchase(item)
  }

  override fun setSubmitButton(itemView: View, item: GoodsDetailInfo) {
    itemView.findViewById<AppCompatTextView>(R.id.assistant).click { toAssistant(item) }
    itemView.findViewById<AppCompatTextView>(R.id.shoppingCart).click { toShoppingCart() }
    // Each bind resets isEnabled to false and sets isActivated from the stock state at bind time.
    // The click handler still checks isStockAvailable again when tapped, so a tap made after stock
    // runs out shows the shortage toast instead of adding to the cart.
    itemView.findViewById<MediumBoldTextView>(R.id.putCartButton).apply {
      isEnabled = false
      isActivated = isStockAvailable()
      click {
        if (isStockAvailable()) putShoppingCart(item)
        else itemView.context.toast(R.string.text_goods_stock_leak)
      }
    }
    // Follows the same enable, activate and stock-check pattern as the cart button above.
    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).apply {
      isEnabled = false
      isActivated = isStockAvailable()
      click {
        if (isStockAvailable()) purchase()
        else itemView.context.toast(R.string.text_goods_stock_leak)
      }
    }
  }

  override fun onInsetsChanged(itemView: View, insets: Rect) {
    super.onInsetsChanged(itemView, insets)
    // Padding the button bar by the bottom inset keeps it clear of the system navigation area; the
    // parent's handling runs first.
    itemView.findViewById<ConstraintLayout>(R.id.buttonLayout).setBottomPadding(insets.bottom)
  }

  override fun onShoppingCartCountChanged(itemView: View, count: Int) {
    // Only positive counts show a number; zero or negative counts hide the badge.
    if (count > 0) {
      itemView.findViewById<MsgView>(R.id.shoppingCartBadge).showCount(count)
    } else {
      itemView.findViewById<MsgView>(R.id.shoppingCartBadge).hide()
    }
  }

  override fun updateBottomStatus(itemView: View, isEnable: Boolean) {
    super.updateBottomStatus(itemView, isEnable)
    // The parent's status handling runs before both buttons take the same enabled state.
    itemView.findViewById<MediumBoldTextView>(R.id.putCartButton).isEnabled = isEnable
    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).isEnabled = isEnable
  }

  override fun updateGoodsStockState(itemView: View, isAvailable: Boolean) {
    super.updateGoodsStockState(itemView, isAvailable)
    // isActivated is set separately from isEnabled, so a button can be enabled yet appear out of
    // stock.
    itemView.findViewById<MediumBoldTextView>(R.id.putCartButton).isActivated = isAvailable
    itemView.findViewById<MediumBoldTextView>(R.id.purchaseButton).isActivated = isAvailable
  }
}

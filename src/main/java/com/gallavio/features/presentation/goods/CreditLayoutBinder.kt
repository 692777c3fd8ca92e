/*
 * Builds and updates the goods detail page for items bought with credits instead of cash. init
 * assembles the content panels, bottom bar and redeem button, and the setter overrides fill in the
 * title, credit cost and struck-through market price. setSubmitButton records in hasEnoughCredits
 * whether the user's credits cover lowCredits, and updateGoodsStockState reads that flag together
 * with stock availability to decide the button's text and enabled state. The lazily built
 * redeemPopup is shared by these paths: it receives the user's credits, supplies the selected SKU,
 * and forwards quantity changes back into stock checks.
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

import com.gallavio.core.extension.del
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.price
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.toHtml
import com.gallavio.core.extension.visible
import com.gallavio.R
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.GoodsType
import com.gallavio.features.domain.bean.GoodsDetailInfo

class CreditLayoutBinder(present: GoodsDetailFragment) : NewLayoutBinder(present) {
    private var hasEnoughCredits = false

    /**
     * Built on first use; a quantity change in the popup re-runs the stock check for that SKU and
     * the result only refreshes the popup itself.
     */
    private val redeemPopup: RedeemPopup by lazy {
        RedeemPopup(present.navigator, present)
            .withCountChangedAction { skuId, count -> updateGoodsStockStatus(skuId, count) { isAvailable -> updateStockState(isAvailable) } }
    }

    override fun init(container: ViewGroup) {
        container.run {
            findViewById<LinearLayout>(R.id.contentLayout).apply {
                getCoversPanel(this)
                getTitlePanel(this)
                getCreditsPanel(this)
                getDivider(this)
                getAddressPanel(this)
                getDetailLayout(this)
            }
            findViewById<FrameLayout>(R.id.bottomLayout).apply { getSimpleBottomLayout(this) }
            getAddressLimitHint(findViewById<ConstraintLayout>(R.id.rootLayout))

            findViewById<AppCompatTextView>(R.id.redeemButton).run {
                visible()
                // Starts disabled; only updateGoodsStockState turns it on, after stock is known to
                // be available.
                isEnabled = false
                setBackgroundResource(R.drawable.bg_button_primary_selector)
            }

            findViewById<AppCompatTextView>(R.id.marketPrice).run {
                // Assignment replaces any existing paint flags rather than adding to them, leaving
                // only strike-through and anti-aliasing.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }
    }

    override fun setGroupList(itemView: View, item: GoodsDetailInfo) {
        // Intentionally empty: no group list is shown here.
    }

    override fun setTitle(itemView: View, item: GoodsDetailInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.labelFreeShipping).gone()
        itemView.findViewById<AppCompatTextView>(R.id.title).run {
            text = item.title
        }
    }

    override fun setPrice(itemView: View, item: GoodsDetailInfo) {
        itemView.findViewById<MediumBoldTextView>(R.id.credits).run {
            text = item.lowCredits.toString()
        }

        itemView.findViewById<AppCompatTextView>(R.id.marketPrice).run {
            text = context.getString(
                R.string.text_cash_count,
                item.marketPrice.price.del
            ).toHtml()
        }
    }

    override fun setSubmitButton(itemView: View, item: GoodsDetailInfo) {
        ensureUserProfile {
            itemView.findViewById<AppCompatTextView>(R.id.redeemButton).run {
                // Disabled again on each profile refresh so the button stays off until the next
                // stock update confirms availability.
                isEnabled = false
                // Example: 500 user credits against lowCredits 800 gives false, so the button
                // shows the not-enough text.
                hasEnoughCredits = it.credits >= item.lowCredits
                if (hasEnoughCredits) {
                    itemView.findViewById<AppCompatTextView>(R.id.redeemButton).
                            setText(R.string.action_redeem_now)
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.redeemButton).
                            setText(R.string.text_integral_not_enough)
                }

                redeemPopup.update(item, it.credits)
                // Publishes the SKU chosen by the popup so clickSkuList can reopen the popup on
                // the same SKU.
                selectedSku.postValue(redeemPopup.selectedSku())
            }
        }
        itemView.findViewById<AppCompatTextView>(R.id.redeemButton).apply {
            click { clickSkuList() }
        }
    }

    override fun clickSkuList() {
        redeemPopup
            .withSku(selectedSku.value)
            .withAction { goods, sku -> toSubmitOrderFragment(goods, sku, 1, GoodsType.CREDIT) }
            .showPopupWindow()
    }

    override fun onInsetsChanged(itemView: View, insets: Rect) {
        super.onInsetsChanged(itemView, insets)
        // Keeps the button content above the bottom inset plus a fixed 13.dp margin.
        itemView.findViewById<AppCompatTextView>(R.id.redeemButton).setBottomPadding(insets.bottom + 13.dp)
    }

    override fun updateGoodsStockState(itemView: View, isAvailable: Boolean) {
        super.updateGoodsStockState(itemView, isAvailable)
        if (isAvailable) {
            // hasEnoughCredits defaults to false, so if this runs before the profile callback sets
            // it, the button shows the not-enough text.
            if (hasEnoughCredits) {
                itemView.findViewById<AppCompatTextView>(R.id.redeemButton).run {
                    isEnabled = true
                    setText(R.string.action_redeem_now)
                }
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.redeemButton).run {
                    isEnabled = false
                    setText(R.string.text_integral_not_enough)
                }
            }
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.redeemButton).apply {
                isEnabled = false
                setText(R.string.text_stock_not_enough)
            }
        }
        // The popup gets the same stock flag so its own controls match the page button.
        redeemPopup.updateStockState(isAvailable)
    }

    /**
     * Callback for popup quantity changes; unlike updateGoodsStockState it leaves the page's
     * redeem button untouched.
     */
    private fun updateStockState(isAvailable: Boolean) {
        redeemPopup.updateStockState(isAvailable)
    }
}

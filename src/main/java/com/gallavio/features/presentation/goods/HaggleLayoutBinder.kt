/*
 * Binds the goods detail screen for haggle goods. init builds the panels and shows a
 * take-away-free redeem button that starts disabled. The set* overrides fill in the title and the
 * activity price. The SKU and group hooks are empty, so the only SKU chosen is the first one,
 * posted in setSubmitButton. A click on the enabled redeem button either shows an out-of-stock
 * toast or starts haggling, and onInsetsChanged keeps that button above the bottom system inset.
 */
package com.gallavio.features.presentation.goods

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.SkuInfo

class HaggleLayoutBinder(present: IPresent) : NewLayoutBinder(present) {

    /**
     * Each panel builder gets the container's contentLayout, except the bottom layout
     * (bottomLayout) and the address-limit hint (rootLayout).
     */
    override fun init(container: ViewGroup) {
        container.apply {
            getCoversPanel(findViewById<LinearLayout>(R.id.contentLayout))
            getTitlePanel(findViewById<LinearLayout>(R.id.contentLayout))
            getNormalPricePanel(findViewById<LinearLayout>(R.id.contentLayout))
            getDivider(findViewById<LinearLayout>(R.id.contentLayout))
            getSimpleAddressPanel(findViewById<LinearLayout>(R.id.contentLayout))
            getDetailLayout(findViewById<LinearLayout>(R.id.contentLayout))
            getSimpleBottomLayout(findViewById<FrameLayout>(R.id.bottomLayout))
            getAddressLimitHint(findViewById<ConstraintLayout>(R.id.rootLayout))
            // The redeem button is shown but disabled here; it becomes clickable only after
            // setSubmitButton or updateBottomStatus sets its enabled state.
            findViewById<AppCompatTextView>(R.id.redeemButton).setText(R.string.action_take_away_free)
            findViewById<AppCompatTextView>(R.id.redeemButton).setBackgroundResource(R.drawable.bg_button_purchase_in_goods)
            findViewById<AppCompatTextView>(R.id.redeemButton).visible()
            findViewById<AppCompatTextView>(R.id.redeemButton).isEnabled = false
        }
    }

    override fun setTitle(itemView: View, item: GoodsDetailInfo) {
        // Haggle goods never show the free-shipping label, whatever the item data says.
        itemView.findViewById<AppCompatTextView>(R.id.labelFreeShipping).gone()
        itemView.findViewById<AppCompatTextView>(R.id.title).text = item.title
    }

    override fun setPrice(itemView: View, item: GoodsDetailInfo) {
        // The price shown is activitySalePrice, not a regular sale price, put through the
        // text_cash_count format.
        val cashFormat = itemView.context.getString(R.string.text_cash_count, item.activitySalePrice.getPrice())
        itemView.findViewById<MediumBoldTextView>(R.id.salePrice).text = cashFormat
    }

    /**
     * These overrides are empty and do not call super, so none of the base SKU or group handling
     * runs for this layout.
     */
    override fun setSkuList(itemView: View, item: GoodsDetailInfo) {
    }

    override fun setGroupList(itemView: View, item: GoodsDetailInfo) {
    }

    override fun initSkuList(itemView: View) {
    }

    override fun clickSkuList() {
    }

    override fun onSkuSelected(itemView: View, sku: SkuInfo) {
    }

    /**
     * The base update runs first, then the redeem button's enabled state is set to the same flag.
     */
    override fun updateBottomStatus(itemView: View, isEnable: Boolean) {
        super.updateBottomStatus(itemView, isEnable)
        itemView.findViewById<AppCompatTextView>(R.id.redeemButton).isEnabled = isEnable
    }

    override fun setSubmitButton(itemView: View, item: GoodsDetailInfo) {
        // Expects skuList to hold at least one entry; an empty list throws here before the button
        // is set up.
        selectedSku.postValue(item.skuList[0])
        itemView.findViewById<AppCompatTextView>(R.id.redeemButton).apply {
            // Enabled state comes from isBottomEnable, while isClickable is forced on so the
            // listener below can fire.
            isEnabled = isBottomEnable()
            isClickable = true
            click {
                // Stock is checked at click time: a stockTotal of zero or less, negatives
                // included, only shows a toast and never starts haggling.
                if (item.stockTotal <= 0) {
                    itemView.context.toast(R.string.text_haggle_goods_stock_leak)
                } else {
                    beginHaggling(item.id)
                }
            }
        }
    }

    override fun onInsetsChanged(itemView: View, insets: Rect) {
        super.onInsetsChanged(itemView, insets)
        // Padding is the system bottom inset plus 13dp in pixels; for example, an inset of 48px
        // gives 48px plus the 13dp value.
        itemView.findViewById<AppCompatTextView>(R.id.redeemButton).setBottomPadding(insets.bottom + 13.getDp())
    }
}

/*
 * Binds one shopping-cart goods row in a RecyclerView: a swipe-out delete drawer, cover and text,
 * price with optional coupon amount, a quantity stepper, a selection badge and a countdown for
 * SPIKE goods. Screen-wide state and actions, such as edit mode, selection, amount info, elapsed
 * time, navigation and deletion, come through the delegated IPresent. init wires the swipe once
 * per view, and the full bind sets every part of the row. The payload bind refreshes only
 * selection, click behaviour or count and pricing. All rows share one swipe group and one quantity
 * popup held by this binder.
 */
package com.gallavio.features.presentation.market.cart

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.SwipeConsumerExclusiveGroup
import com.billy.android.swipe.consumer.SlidingConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorSuccess
import com.gallavio.core.extension.font
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.load
import com.gallavio.core.extension.price
import com.gallavio.core.extension.strong
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toHtml
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.data.GoodsType
import com.gallavio.features.domain.bean.CartGoodsInfo
import com.gallavio.features.domain.bean.GoodsAmountInfo
import com.gallavio.features.presentation.market.PayloadsType
import kotlinx.android.synthetic.main.layout_fragment_shopping_cart_goods.view.*
import java.math.BigDecimal
import kotlin.math.min

class GoodsRecordBinder(present: IPresent) : BaseItemBinder<CartGoodsInfo>, IPresent by present {

    override fun layoutId() = R.layout.layout_fragment_shopping_cart_goods

    override fun spanCount(manager: GridLayoutManager) = manager.spanCount

    /**
     * A single lazy instance, so every row set up in init joins the same exclusive group rather
     * than each row getting its own.
     */
    private val swipeGroup by lazy { SwipeConsumerExclusiveGroup(true) }

    /**
     * Created once and reused for every row; each tap rebinds it through withGoods with that row's
     * item and current value.
     */
    internal val goodsNumberPopup by lazy { GoodsNumberPopup(context()) }

    /**
     * Runs once per item view, not per bind, so the swipe wrapper and its listener are attached
     * only once however often the view is recycled.
     */
    override fun init(itemView: View) {
        itemView.apply {
            (SmartSwipe.wrap(containerLayout).addConsumer(SlidingConsumer()) as SlidingConsumer)
                .setRelativeMoveFactor(0f)
                .setRightDrawerView(deleteButton)
                .enableRight()
                .disableLeft()
                .addListener(object : SimpleSwipeListener() {
                    // Closing the drawer drops the delete button back to its unconfirmed state, so
                    // an armed delete does not carry over to the next swipe.
                    override fun onSwipeClosed(
                        wrapper: SmartSwipeWrapper?,
                        consumer: SwipeConsumer?,
                        direction: Int
                    ) {
                        deleteButton.isActivated = false
                        deleteButton.setText(R.string.action_delete)
                    }
                })
                .addToExclusiveGroup(swipeGroup)
        }
    }

    override fun bind(itemView: View, item: CartGoodsInfo, position: Int) {
        // Invalid state (dimming, mask, enabled flags) is applied before the content below is
        // filled in.
        updateItemState(itemView, item)

        itemView.apply {
            cover.load(
                item.cover,
                options = GlideRequestOptions.coverRound(
                    context,
                    4
                )
            )
            title.text = item.title
            attrs.text = item.attrs
            // With no amount info for the sku, the price falls back to the item's salePrice.
            updateCouponState(this, getGoodsAmount(item.skuId), item.salePrice)
            selectedCount.apply {
                // Upper bound is the stock capped at 9999: stock 12 gives max 12, stock 20000
                // gives 9999.
                max = min(item.stockNumber, 9999)
                setValue(item.num)
                lessThenAction = { context.toast(R.string.toast_buy_count_at_least) }
                largeThenAction = {
                    context.toast(
                        context.getString(R.string.toast_buy_count_at_most, max)
                    )
                }
                // Each stepper change is pushed to the presenter together with the item.
                postValueChanged = { setCartGoodsCount(item, it) }
                // Tapping the number opens the shared popup seeded with the stepper's current
                // value, and the value picked there is written back through setValue.
                clickTextAction = {
                    goodsNumberPopup.withGoods(item, currentValue)
                        .withAction {
                            setValue(it)
                        }.showPopupWindow()
                }
            }
            badgeLayout.setOnClickListener { selected(item) }
            // In edit mode a tap on the content toggles selection, otherwise it opens goods
            // detail; the EditModeChanged payload repeats this choice, so the two must be kept in
            // step.
            if (inEditMode()) {
                contentLayout.setOnClickListener { selected(item) }
            } else {
                contentLayout.click { toGoodsDetail(item) }
            }

            when (item.goodsType) {
                GoodsType.SPIKE -> {
                    // The countdown is shown only while rest time is positive for the elapsed time
                    // reported by the presenter; at zero or below it is hidden.
                    if (item.restTime(escapedTime()) > 0) {
                        restTime.visible()
                        restTime.text = context.getString(
                            R.string.text_rest_real_time,
                            item.restTimeText(escapedTime()).font(context.colorSuccess).strong
                        ).toHtml()
                    } else {
                        restTime.gone()
                    }
                }
                else -> restTime.gone()
            }

            updateSelectedState(this, item)

            // Recycled views may still show the armed confirm state, so every full bind resets the
            // button before the two-tap handler is attached.
            deleteButton.setText(R.string.action_delete)
            deleteButton.isActivated = false
            // First tap asks for confirmation, second tap deletes
            deleteButton.click {
                if (deleteButton.isActivated) {
                    delete(item)
                } else {
                    deleteButton.isActivated = true
                    deleteButton.setText(R.string.action_delete_confirm)
                }
            }
        }
    }

    /**
     * Partial bind: each payload is handled in list order, and any payload not matched below is
     * ignored.
     */
    override fun bind(itemView: View, item: CartGoodsInfo, payloads: List<Any>, position: Int) {
        payloads.forEach {
            when (it) {
                PayloadsType.SelectedChanged -> updateSelectedState(itemView, item)
                PayloadsType.EditModeChanged -> {
                    itemView.apply {
                        if (inEditMode()) {
                            contentLayout.setOnClickListener { selected(item) }
                        } else {
                            contentLayout.click { toGoodsDetail(item) }
                        }
                        updateSelectedState(itemView, item)
                    }
                }
                PayloadsType.AmountChanged -> {
                    // Sets the stepper from updateCount rather than num, using the call that skips
                    // the stepper's refresh.
                    itemView.selectedCount.setValueWithoutRefresh(item.updateCount)
                    updateCouponState(itemView, getGoodsAmount(item.skuId),item.salePrice)
                }
            }
        }
    }

    /**
     * Only rewrites the countdown text of SPIKE items; visibility stays as the last full bind left
     * it, so a countdown reaching zero is not hidden here.
     */
    fun updateTimeText(itemView: View, item: CartGoodsInfo) {
        if (item.goodsType == GoodsType.SPIKE) {
            itemView.apply {
                restTime.text = context.getString(
                    R.string.text_rest_real_time,
                    item.restTimeText(escapedTime()).font(context.colorSuccess).strong
                ).toHtml()
            }
        }
    }

    /**
     * Invalid goods are dimmed to 0.33 alpha with price and stepper disabled, and the mask says
     * sold out if the item is still online, off line otherwise.
     */
    private fun updateItemState(itemView: View, item: CartGoodsInfo) {
        itemView.apply {
            if (item.isInvalid()) {

                cover.alpha = 0.33f
                title.alpha = 0.33f
                attrs.alpha = 0.33f
                price.isEnabled = false
                price.alpha = 0.33f
                selectedCount.isEnabled = false

                mask.visible()
                if (item.isOnline()) {
                    mask.setText(R.string.text_sale_out)
                } else {
                    mask.setText(R.string.text_off_line)
                }
            } else {
                cover.alpha = 1f
                title.alpha = 1f
                attrs.alpha = 1f
                price.isEnabled = true
                price.alpha = 1f
                selectedCount.isEnabled = true

                mask.invisible()
            }
        }
    }

    /**
     * Outside edit mode an invalid item is forced unchecked and disabled together with the whole
     * row; in edit mode every item can be selected.
     */
    private fun updateSelectedState(itemView: View, item: CartGoodsInfo) {
        itemView.apply {
            if (!inEditMode() && item.isInvalid()) {
                selectBadge.isChecked = false
                selectBadge.isEnabled = false
                badgeLayout.isEnabled = false
                selectBadge.alpha = 0.33f

                isEnabled = false
            } else {
                selectBadge.isChecked = isItemSelected(item)
                selectBadge.isEnabled = true
                badgeLayout.isEnabled = true
                selectBadge.alpha = 1f

                isEnabled = true
            }
        }
    }

    /**
     * The coupon label and amount are hidden when there is no info, the goodsId is zero or
     * negative, or there is no coupon. Only with a coupon are both goodsPrice and
     * preferentialPrice shown, price in the primary text colour.
     */
    private fun updateCouponState(itemView: View, item: GoodsAmountInfo?,salePrice:BigDecimal) {
        if (item == null || item.goodsId <= 0 || !item.hasCoupon()) {
            itemView.apply {
                labelAmount.gone()
                amount.gone()
                if (item != null) {
                    price.text = context.getString(R.string.text_cash_count, item.goodsPrice.price)
                }else{
                    price.text = context.getString(R.string.text_cash_count, salePrice.price)
                }
                // The getColorStateList overload taking a Theme exists only from API 23, so older
                // devices use the overload without one.
                if (Build.VERSION.SDK_INT >= 23) {
                    price.setTextColor(
                        resources.getColorStateList(
                            R.color.text_color_for_goods_amount,
                            context.theme
                        )
                    )
                } else {
                    price.setTextColor(
                        resources.getColorStateList(R.color.text_color_for_goods_amount)
                    )
                }
            }
        } else {
            itemView.apply {
                labelAmount.visible()
                amount.visible()
                price.text = context.getString(R.string.text_cash_count, item.goodsPrice.price)
                price.setTextColor(context.textColorPrimary)
                amount.text = context.getString(R.string.text_cash_count, item.preferentialPrice.price)
            }
        }
    }
}

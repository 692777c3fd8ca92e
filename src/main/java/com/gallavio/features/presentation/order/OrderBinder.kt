/*
 * Fills one order list row from an OrderInfo and routes taps to the IPresent actions this class
 * delegates to. A full bind runs setGoodsDetail for the goods and price text, then updateStatus
 * for the status area. A partial bind carrying PAY_TYPE_CHANGED only redraws the countdown and its
 * expiry switch for orders waiting for payment or for a group to form. Countdown values and
 * elapsed time are read from OrderInfo each time, and the binder holds no row state of its own
 * between calls.
 */
package com.gallavio.features.presentation.order

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.colorSuccess
import com.gallavio.core.extension.click
import com.gallavio.core.extension.font
import com.gallavio.core.extension.formatDate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.load
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.strong
import com.gallavio.core.extension.toHtml
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.dp
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.OrderInfo
import com.gallavio.features.domain.bean.OrderPurchaseType
import com.gallavio.features.domain.bean.OrderStatus
import com.gallavio.features.domain.bean.PayType
import kotlinx.android.synthetic.main.layout_fragment_order_list_item.view.*
import kotlin.ranges.coerceAtMost

/**
 * Calls such as toOrderDetail, inviteUsers and toPay go to the supplied present through Kotlin
 * interface delegation.
 */
class OrderBinder(
    present: IPresent
) : BaseItemBinder<OrderInfo>, IPresent by present {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_order_list_item
    }

    override fun attached(itemView: View, item: OrderInfo) {
        super.attached(itemView, item)
    }

    /**
     * Goods are filled before status. The row click is set again on every bind so the listener
     * captures the item now shown, not one from an earlier use of this row view.
     */
    override fun bind(itemView: View, item: OrderInfo, position: Int) {
        setGoodsDetail(itemView, item)
        updateStatus(itemView, item)
        itemView.click {
            toOrderDetail(item)
        }
    }

    override fun bind(
        itemView: View, item: OrderInfo, payloads: List<Any>, position: Int
    ) {
        // Only the first payload is checked. Orders in any other status are left untouched, so
        // only live countdowns are refreshed.
        if (payloads[0] == Payloads.PAY_TYPE_CHANGED) {
            when (item.status) {
                OrderStatus.ToPay -> updatePayRestTime(itemView, item)
                OrderStatus.ToFormGroup -> updateGroupRestTime(itemView, item)
                else -> {
                    // non-op
                }
            }
        }
    }

    private fun setGoodsDetail(itemView: View, item: OrderInfo) {
        itemView.submitTime.text = itemView.context.getString(
            R.string.text_order_submit_time_format, item.payTime.formatDate
        )
        // With more than one item, a strip of covers replaces the single-item detail. With zero or
        // one item, the detail layout is shown, and getOrNull means an empty list simply skips
        // filling it.
        if (item.goodsList.size > 1) {
            itemView.covers.visible()
            itemView.goodsLayout.gone()
            setCovers(itemView, item.goodsList.map { it.goodsImg })
        } else {
            itemView.covers.gone()
            itemView.goodsLayout.visible()

            item.goodsList.getOrNull(0)?.let {
                itemView.cover.load(it.goodsImg, GlideRequestOptions.coverRound(itemView.context, 4))
                itemView.title.text = it.goodsName
                itemView.categories.text = it.attrs
                itemView.count.text = itemView.context.getString(R.string.text_goods_count, it.buyCount)

                // Credit orders show the item's credits; all other pay types show the cash price
                // formatted through getPrice.
                if (item.payType == PayType.Credit) {
                    itemView.price.text = itemView.context.getString(R.string.text_credits_count, it.credits)
                } else {
                    itemView.price.text = itemView.context.getString(
                        R.string.text_cash_count,
                        it.goodsPrice().getPrice()
                    )
                }
            }
        }

        // The total count sums buyCount over all goods. For example, items bought 2 and 3 times
        // give 5.
        itemView.totalCount.text = itemView.context.getString(R.string.text_commodity_total_count, item.goodsList.sumBy { it.buyCount })
        if (item.payType == PayType.Credit) {
            itemView.totalPay.text = itemView.context.getString(R.string.text_credits_total_count, item.credits)

            // ToPay and Canceled orders use the need-to-pay wording. Every other status uses the
            // actually-paid wording. Both show the same payCredits value.
            itemView.realPay.text = if ((item.status == OrderStatus.ToPay) || (item.status == OrderStatus.Canceled)) {
                itemView.context.getString(R.string.text_need_pay_credits_count, item.payCredits)
            } else {
                itemView.context.getString(R.string.text_real_pay_credits_count, item.payCredits)
            }
        } else {
            itemView.totalPay.text = itemView.context.getString(
                R.string.text_cash_total_count,
                item.totalAmount.getPrice()
            )

            // This is the cash version of the wording choice above, using payAmount.
            itemView.realPay.text = if ((item.status == OrderStatus.ToPay) || (item.status == OrderStatus.Canceled)) {
                itemView.context.getString(
                    R.string.text_need_pay_cash_count,
                    item.payAmount.getPrice()
                )
            } else {
                itemView.context.getString(
                    R.string.text_real_pay_cash_count,
                    item.payAmount.getPrice()
                )
            }
        }
    }

    /**
     * The container is cleared first because row views are reused, and old covers would otherwise
     * pile up.
     */
    private fun setCovers(itemView: View, urls: List<String>) {
        itemView.covers.removeAllViews()

        // At most three covers are drawn: 5 urls give subList(0, 3), while 2 urls give subList(0,
        // 2). Each cover is 80dp square.
        urls.subList(0, urls.size.coerceAtMost(3)).forEachIndexed { index, url ->
            itemView.covers.addView(
                AppCompatImageView(itemView.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    load(url, GlideRequestOptions.coverRound(context, 4))
                },
                LinearLayout.LayoutParams(80.dp, 80.dp).apply {
                    // Only covers after the first get a 16dp start gap, so the strip starts flush.
                    if (index > 0) {
                        marginStart = 16.dp
                    }
                }
            )
        }
    }

    /**
     * Activation comes from the status first. Each branch then hides the sections that do not
     * apply to it. For ToFormGroup and ToPay, the status label is set by the countdown helpers
     * rather than directly here.
     */
    private fun updateStatus(itemView: View, item: OrderInfo) {
        itemView.status.isActivated = item.status.isActive

        when (item.status) {
            OrderStatus.ToFormGroup -> {
                itemView.restMembersCount.text = itemView.context.getString(R.string.text_rest_members_count,
                    item.group.restMemberCount.toString().font(itemView.context.colorSuccess).strong).toHtml()

                // The invite listener is replaced on each bind, so it always targets the current
                // item.
                itemView.inviteButton.click {
                    inviteUsers(item)
                }

                itemView.textHint.gone()
                itemView.statusToPay.gone()

                updateGroupRestTime(itemView, item)
            }
            OrderStatus.ToPay -> {
                itemView.statusGrouping.gone()
                itemView.textHint.gone()

                itemView.payButton.click {
                    toPay(item)
                }

                updatePayRestTime(itemView, item)
            }
            OrderStatus.ToBeDelivered,
            OrderStatus.Delivered -> {
                itemView.statusGrouping.gone()
                itemView.statusToPay.gone()

                // Only group-activity purchases get the group-success hint once the order is
                // awaiting delivery or delivered.
                if (item.purchaseType == OrderPurchaseType.GROUP_ACTIVITY_PRICE) {
                    itemView.textHint.visible()
                    itemView.textHint.setText(R.string.text_hint_group_success)
                } else {
                    itemView.textHint.gone()
                }

                itemView.status.setText(item.status.label)
            }
            OrderStatus.Expired -> {
                itemView.statusGrouping.gone()
                itemView.statusToPay.gone()

                // For a group-activity purchase that expired, the hint reports that the group
                // failed.
                if (item.purchaseType == OrderPurchaseType.GROUP_ACTIVITY_PRICE) {
                    itemView.textHint.visible()
                    itemView.textHint.text = itemView.context.getString(R.string.text_hint_group_failed)
                } else {
                    itemView.textHint.gone()
                }

                itemView.status.setText(item.status.label)
            }
            else -> {
                itemView.statusGrouping.gone()
                itemView.textHint.gone()
                itemView.statusToPay.gone()

                itemView.status.setText(item.status.label)
            }
        }
    }

    /**
     * The group countdown is formatted as HH:MM:SS, so 1, 5, 9 gives "01:05:09". It is coloured
     * and bolded through font and strong, then turned into styled text with toHtml.
     */
    private fun updateGroupRestTime(itemView: View, item: OrderInfo) {
        itemView.groupRestTime.text = itemView.context.getString(R.string.text_order_group_reset_time,
            String.format("%02d:%02d:%02d", item.groupRestHour, item.groupRestMinute,
                item.groupRestSecond).font(itemView.context.colorSuccess).strong
        ).toHtml()

        // Once escapedTime passes group.restTime, the row shows the Expired label and hides the
        // grouping section. item.status itself stays ToFormGroup, so only the display changes.
        if (item.escapedTime > item.group.restTime) {
            itemView.statusGrouping.gone()
            itemView.status.setText(OrderStatus.Expired.label)
        } else {
            itemView.statusGrouping.visible()
            itemView.status.setText(item.status.label)
        }
    }

    /**
     * The payment countdown shows only minutes and seconds, so 3 and 7 gives "03:07".
     */
    private fun updatePayRestTime(itemView: View, item: OrderInfo) {
        itemView.payRestTime.text = itemView.context.getString(
            R.string.text_pay_rest_time,
            String.format(
                "%02d:%02d", item.payRestMinute, item.payRestSecond
            ).font(itemView.context.colorSuccess).strong
        ).toHtml()

        // Past the payment window, the row is drawn as Canceled, including Canceled's activation
        // state, while the item keeps its ToPay status.
        if (item.escapedTime > item.payRestTime) {
            itemView.statusToPay.gone()
            itemView.status.setText(OrderStatus.Canceled.label)
            itemView.status.isActivated = OrderStatus.Canceled.isActive
        } else {
            itemView.statusToPay.visible()
            itemView.status.setText(item.status.label)
        }
    }
}

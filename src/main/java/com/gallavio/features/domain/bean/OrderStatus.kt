/*
 * Lists the order states with the icon and label shown for each and whether the order still counts
 * as active, and maps a numeric index to a state. The order of the constants is also the JSON
 * format, because OrderStatusAdapter reads and writes ordinals.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gallavio.R

enum class OrderStatus(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
    val isActive: Boolean = true
) {
    /**
     * Idle has no icon or label (both 0), has ordinal 0, and is the fallback for unknown indices.
     */
    Idle(0, 0),
    ToPay(R.drawable.ic_to_pay_20dp, R.string.text_to_pay),//代付款
    Closed(R.drawable.ic_canceled_20dp, R.string.text_closed, false),//（对方）已关闭
    ToBeDelivered(R.drawable.ic_to_be_delivered_20dp, R.string.text_to_be_delivered),//代发货
    ToBeAudit(R.drawable.ic_to_be_audit_20dp, R.string.text_to_be_audit),//代审核
    Delivered(R.drawable.ic_delivered_20dp, R.string.text_delivered, false),//已发货
    Canceled(R.drawable.ic_canceled_20dp, R.string.text_order_canceled, false),//（自己）已关闭
    Complete(R.drawable.ic_complete_20dp, R.string.text_complete, false),//已完成
    //此状态包括交易成功及交易关闭
    ToFormGroup(R.drawable.ic_to_form_group_20dp, R.string.text_to_form_group),//代成团
    Expired(R.drawable.ic_expired_20dp, R.string.text_expired, false),//已过期
    Rejected(R.drawable.ic_rejected_20dp, R.string.text_rejected, false),//已拒审
    Canceling(R.drawable.ic_to_be_delivered_20dp, R.string.text_order_canceling, false),//取消中
    Refunding(R.drawable.ic_to_be_delivered_20dp, R.string.text_refunding, false),//退款中
    /**
     * Add new states at the end, because inserting one earlier shifts the ordinals that JSON
     * numbers map to.
     */
    ;

    companion object {
        /**
         * There are 13 states, so any index outside 0..12, such as 13 or -1, yields Idle instead
         * of throwing.
         */
        fun valueOf(index: Int): OrderStatus =
            if (index < 0 || index > OrderStatus.values().lastIndex) Idle else OrderStatus.values()[index]
    }
}

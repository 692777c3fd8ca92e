/*
 * Enumerates payment types, each pairing a string-resource label with an optional drawable icon
 * and a numeric value that is 0 unless given, and builds a display title from the label.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItem

/**
 * @category  支付类型
 */
enum class PayType(val label: Int, val icon: Int = 0, val value: Int = 0) : BaseItem {
    Credit(R.string.text_credits_redeem),
    Money(R.string.text_cash_purchase),
    Balance(R.string.text_balance),
    OnlineBlanking(R.string.text_online_blanking),
    AliPlay(R.string.text_ali_play, R.drawable.ic_pay_type_ali_pay,value=2),
    WeiChat(R.string.text_weichat, R.drawable.ic_pay_type_wechat,value=1),
    Haggle(R.string.text_haggle_free_get),
    Lottery(R.string.text_lottery_credits);


    companion object {
        /**
         * Looks up a constant by ordinal position; any index outside the constant range, such as
         * -1 or 8, falls back to Credit.
         */
        fun valueOf(index: Int) = values().let {
            if (index in 0..it.lastIndex) it[index] else Credit
        }
    }

    fun title(context: Context) =
        context.getString(R.string.text_pay_type, context.getString(label))
}

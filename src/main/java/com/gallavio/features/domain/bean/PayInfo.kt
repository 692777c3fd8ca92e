/*
 * Holds the server's payment response: whether payment is needed, the WeChat Pay or Alipay
 * parameters, and the payment order number.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

/**
 * 支付信息
 */
data class PayInfo(
    // 是否需要支付
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasPay")
    val needPay: Boolean = false,
    @SerializedName("wxPayTradeAppPayResponse")
    val wxPayInfo: WxPayInfo = WxPayInfo.empty(),
    @SerializedName("alipayTradeAppPayResponse")
    val aliPayInfo: AliPayInfo = AliPayInfo.empty(),
    val payOrderNo: String = String.empty()
) : PoJoClass {
    companion object {
        /**
         * empty() hands back this single shared default instance.
         */
        private val EMPTY = PayInfo()
        fun empty() = EMPTY
    }
}

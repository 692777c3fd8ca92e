/*
 * Result of submitting an order: the order id, the payment data Gson reads from the JSON field
 * "payResultPojo", and the pay type. A shared default instance stands for "no result".
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

data class SubmitOrderResultInfo(
    val orderId: Int = -1,
    @SerializedName("payResultPojo")
    val payInfo: PayInfo = PayInfo.empty(),
    val payType: PayType = PayType.Money
) : PoJoClass {

    /**
     * Emptiness is checked by identity, not equality. SubmitOrderResultInfo() equals empty() as a
     * data class, yet isEmpty() on it returns false, so callers must use empty() to get the
     * sentinel.
     */
    fun isNotEmpty(): Boolean = this !== Empty

    fun isEmpty(): Boolean = this === Empty

    companion object {
        private val Empty = SubmitOrderResultInfo()

        fun empty(): SubmitOrderResultInfo {
            return Empty
        }
    }
}

/*
 * Wraps the server's trade status code and reports success only when it equals PAY_STATUS_SUCCESS;
 * a missing status defaults to waiting.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

/**
 * 支付结果
 */
data class PayStatus(
    @SerializedName("tradeStatus")
    val status: Int = PAY_STATUS_WAITING
) : PoJoClass {

    // 是否支付成功
    val success get() = status == PAY_STATUS_SUCCESS

    companion object {
        const val PAY_STATUS_WAITING = 1
        const val PAY_STATUS_SUCCESS = 2
        const val PAY_STATUS_FAILED = 3

        private val EMPTY = PayStatus()
        fun empty() = EMPTY
    }
}

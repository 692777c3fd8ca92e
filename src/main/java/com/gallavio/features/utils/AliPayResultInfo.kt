/*
 * Parsed Alipay payment result: from reads the SDK result map, turning missing keys into empty
 * strings, and toPayResult maps the status code to a PayResult.
 */
package com.gallavio.features.utils

import com.gallavio.core.extension.empty
import com.gallavio.features.domain.bean.PayResult

data class AliPayResultInfo(
    val resultStatus: String,
    val result: String,
    val memo: String
) {

    companion object {
        const val RESULT_OK = "9000"
        const val RESULT_CANCEL = "6001"

        fun from(rawResult: Map<String, String>): AliPayResultInfo {
            return AliPayResultInfo(
                resultStatus = rawResult["resultStatus"] ?: String.empty(),
                result = rawResult["result"] ?: String.empty(),
                memo = rawResult["memo"] ?: String.empty()
            )
        }

    }

    /**
     * Only 9000 means success and 6001 means cancellation; any other status, including a missing
     * one, maps to Failed.
     */
    fun toPayResult() = when (resultStatus) {
        RESULT_OK -> PayResult.Success
        RESULT_CANCEL -> PayResult.Canceled
        else -> PayResult.Failed
    }

}

/*
 * Carries a WeChat Pay order read through Gson, where the package value arrives under the key
 * packageStr, and copies it into an SDK PayReq.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * WeChat Pay order data, converted into a [PayReq] by [toRequest].
 */
data class WxPayInfo(

    val timeStamp: Long = 0L,

    @SerializedName("packageStr")
    val packageValue: String = String.empty(),

    val appId: String = String.empty(),

    val sign: String = String.empty(),

    val signType: String = String.empty(),

    val prepayId: String = String.empty(),

    val partnerId: String = String.empty(),

    val nonceStr: String = String.empty()
) : PoJoClass {


    fun toRequest(): PayReq {
        val request = PayReq()
        request.appId = appId
        request.partnerId = partnerId
        request.prepayId = prepayId
        request.packageValue = packageValue
        request.nonceStr = nonceStr
        // PayReq takes the time stamp as text, so 1700000000 becomes the string "1700000000".
        request.timeStamp = timeStamp.toString()
        request.sign = sign

        return request
    }

    /**
     * One shared all-default instance, handed out by empty(), so callers need not build new blank
     * objects.
     */
    companion object {
        // 单例EMPTY
        private val EMPTY = WxPayInfo()

        // 获取EMPTY
        fun empty() = EMPTY
    }

}

package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

/**
 * <p>Describe: 提交银行卡相关
 */
data class SubmitBankCardInfo(

    /**
     * 卡号
     */
    @SerializedName("bankCard")
    val cardNo: String = String.empty(),

    /**
     * 银行名称
     */
    @SerializedName("bank")
    val bankName: String = String.empty(),

    /**
     * 卡类型
     */
    val cardType: String = String.empty(),

    /**
     * 预留手机号
     */
    @SerializedName("mobile")
    val phoneNumber: String = String.empty(),

    /**
     * 持卡人姓名
     */
    @SerializedName("userName")
    val holdName: String = String.empty(),

    /**
     * 验证码
     */
    @SerializedName("captcha")
    val verifyCode: String = String.empty()
) : PoJoClass

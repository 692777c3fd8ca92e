/*
 * Contract to check that a payment app is installed and to start a payment.
 */
package com.gallavio.features.utils

import com.gallavio.features.domain.bean.PayInfo
import com.gallavio.features.domain.bean.PayType

interface IThirdPartPay {
    fun checkPayAppInstalled(payType: PayType): Boolean
    fun startPay(payType: PayType, payInfo: PayInfo)
}

/*
 * Wraps the Alipay SDK for account authorization and payment, handing results to caller callbacks.
 * startAuth gives OpenAuthTask a URL built by buildOrderParamMap and turns the SDK callback into
 * AliAuthResultInfo. startPay runs the blocking payV2 call on a new thread and posts the parsed
 * result back to the UI thread.
 */
package com.gallavio.features.utils

import android.app.Activity
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.alipay.sdk.app.OpenAuthTask
import com.alipay.sdk.app.PayTask
import com.gallavio.core.extension.empty
import com.gallavio.features.domain.bean.AliPayInfo
import kotlin.concurrent.thread

object AliPayHelper {

    private const val TAG = "AliPayHelper"

    fun startAuth(activity: Activity, callback: (AliAuthResultInfo) -> Unit) {
        val authParams = buildOrderParamMap()
        OpenAuthTask(activity).execute("exampleapp", OpenAuthTask.BizType.AccountAuth, authParams, { code: Int, memo: String?, args: Bundle? ->
            if (code == OpenAuthTask.OK) {
                // A missing bundle or missing key both give an empty auth code, even when the code
                // is OK.
                val authCode = args?.getString("auth_code", String.empty()) ?: String.empty()
                callback(AliAuthResultInfo(true, authCode))
            } else {
                // 其他状态值则为授权失败
                Log.e(TAG, "Auth error: $code, $memo")
                callback(AliAuthResultInfo(false))
            }
        }, true)
    }

    private fun buildOrderParamMap(): Map<String, String> {
        // Base64 of the current millisecond count as text, sent as the state query value.
        val time = Base64.encodeToString(System.currentTimeMillis().toString().toByteArray(), Base64.NO_WRAP)
        return mapOf(
            "url" to "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=$time"
        )
    }

    fun startPay(activity: Activity, aliPayInfo: AliPayInfo, callback: (AliPayResultInfo) -> Unit) {
        thread {
            val task = PayTask(activity)
            val result = task.payV2(aliPayInfo.body, true)
            activity.runOnUiThread {
                callback.invoke(AliPayResultInfo.from(result))
            }
        }
    }

}

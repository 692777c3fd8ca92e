/*
 * WeChat opens this activity with a result; handleIntent routes it to onReq or onResp on this
 * handler. onResp maps the pay error code to a PayResult and posts it on RxBus, and both paths
 * then finish the activity. An intent reaching a running instance is routed the same way.
 */
package com.gallavio.wxapi

import android.content.Intent
import android.os.Bundle
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.platform.BaseActivity
import com.gallavio.features.domain.bean.PayResult
import com.gallavio.features.domain.bean.PayType
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import javax.inject.Inject

/**
 * Receives the WeChat Pay result and hands it to listeners as a PayComplete event tagged
 * PayType.WeiChat.
 */
class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {
    @Inject lateinit var wxClient: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // If handling throws, the activity finishes rather than staying open with nothing to
            // do.
            wxClient.handleIntent(intent, this)
        } catch (ex: Exception) {
            ex.printStackTrace()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newer intent.
        setIntent(intent)
        wxClient.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) { finish() }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than ok and user cancel counts as Failed.
            val result = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> PayResult.Success
                BaseResp.ErrCode.ERR_USER_CANCEL -> PayResult.Canceled
                else -> PayResult.Failed
            }
            RxBus.send(Event.PayComplete(PayType.WeiChat, result))
        }
        // Responses of other types post nothing but still close the activity.
        finish()
    }
}

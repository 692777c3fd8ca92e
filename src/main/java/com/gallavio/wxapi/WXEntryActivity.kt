/*
 * Receives the results that the WeChat SDK delivers to this activity and turns them into app
 * events or a login flow. Each intent goes through wxClient.handleIntent, which calls back onReq
 * or onResp. onResp splits on the response type and on the auth state string: it posts bind codes
 * and share success on RxBus, or it starts loginByWX. Login chains several use cases: login, then
 * optionally revoking a pending account cancellation, then checking for a chosen interest
 * fishpond, which selects MainActivity or InterestActivity. Every step shares loadingPopup, so
 * each outcome first checks whether the popup is still showing before animating the result or
 * acting directly.
 */
package com.gallavio.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.core.utils.isUserBannedError
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.usecase.BindAccount
import com.gallavio.features.domain.usecase.CheckInterestFishpond
import com.gallavio.features.domain.usecase.LoginByWX
import com.gallavio.features.domain.usecase.RevokeCancel
import com.gallavio.features.presentation.interest.InterestActivity
import com.gallavio.features.presentation.main.MainActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

/**
 * Passes itself as the IWXAPIEventHandler to handleIntent, so the SDK dispatches onReq and onResp
 * back to this instance.
 */
class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {
    @Inject lateinit var wxClient: IWXAPI
    @Inject lateinit var loginByWX: LoginByWX
    @Inject lateinit var bindAccount: BindAccount
    @Inject lateinit var revokeCancel: RevokeCancel
    @Inject lateinit var checkFishpondSelected: CheckInterestFishpond

    private val loadingPopup by lazy { LoadingPopup(this) }
    /**
     * Outside touches cannot dismiss this popup. Its cancel and confirm actions are attached per
     * login in loginCallback.
     */
    private val cancelAlertPopup by lazy { AlertPopup(this).title(R.string.title_alert_revoke_cancel).message(R.string.text_alert_revoke_cancel).cancelText(R.string.action_cancel).confirmText(R.string.action_ok).disableOutsideTouch() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If handleIntent throws here, the stack trace is printed and the activity stays open,
        // because neither callback runs to finish it.
        try {
            wxClient.handleIntent(intent, this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the newest one before the
        // SDK handles it.
        setIntent(intent)
        wxClient.handleIntent(intent, this)
    }

    /**
     * Incoming requests are not processed; the activity simply closes.
     */
    override fun onReq(req: BaseReq) { finish() }

    override fun onResp(resp: BaseResp) {
        // Any non-OK errCode, such as a user cancel or denial, ends here. Only an auth response
        // whose state is "login" posts WXLoginComplete(false). Failed binds and failed shares just
        // close the activity.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish()
            if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                when ((resp as SendAuth.Resp).state) {
                    "login" -> RxBus.send(Event.WXLoginComplete(false))
                }
            }
            return
        }

        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                val authResp = resp as SendAuth.Resp
                // The state is the value set on the auth request and echoed back in the response.
                // "bind" hands the one-time code to whoever listens on RxBus. "login" exchanges
                // the code here and keeps the activity open until that flow finishes.
                when (resp.state) {
                    "bind" -> {
                        RxBus.send(Event.WXBindComplete(authResp.code))
                        finish()
                    }
                    "login" -> {
                        loginByWX(authResp.code)
                    }
                }
            }
            // A successful share is first recorded as an analytics event and then broadcast.
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                UmengUtils.send(this, UEvent.ShareSuccess)
                RxBus.send(Event.ShareSuccess)
                finish()
            }
            else -> { }
        }
    }

    /**
     * The "WX" tag passed to loginCallback becomes the provider label in
     * MobclickAgent.onProfileSignIn.
     */
    fun loginByWX(code: String) {
        loadingPopup.start(R.string.text_being_login)
        loginByWX(LoginByWX.Params(code)).async(this, loginCallback("WX"))
    }

    /**
     * The optional callback is told about the final outcome. On success it is forwarded to
     * checkInterestedFishpond, so it fires only after the fishpond check, not after login alone.
     */
    private fun loginCallback(type: String, callback: Callback<Unit>? = null): Callback<UserInfo> = object: Callback<UserInfo> {
        override fun success(result: UserInfo) {
            if (result.isInCancel) {
                // The account is pending cancellation: let the user revoke it or give up logging in
                cancelAlertPopup.withCancelAction {
                    remote.clearUserInfo()
                    it.dismiss()
                    finish()
                    RxBus.send(Event.WXLoginComplete(false))
                }.withConfirmAction {
                    // If the revoke succeeds, the popup closes first and then the same sign-in
                    // recording and fishpond check as a normal login run. If it fails, the error
                    // is shown, the activity closes and login is reported as false.
                    revokeCancel().async(this@WXEntryActivity, object: Callback<Unit> {
                        override fun success(value: Unit) {
                            it.dismissWith {
                                MobclickAgent.onProfileSignIn(type, result.id.toString())
                                UmengUtils.send(this@WXEntryActivity, UEvent.LoginSuccess)
                                checkInterestedFishpond(callback)
                            }
                        }

                        override fun failed(error: Throwable) {
                            ResponseCode.notify(this@WXEntryActivity, error)
                            finish()
                            RxBus.send(Event.WXLoginComplete(false))
                        }
                    })
                }.showPopupWindow()
            } else {
                MobclickAgent.onProfileSignIn(type, result.id.toString())
                UmengUtils.send(this@WXEntryActivity, UEvent.LoginSuccess)
                checkInterestedFishpond(callback)
            }
        }

        override fun failed(error: Throwable) {
            callback?.failed(error)

            // A banned-user error is shown and the activity finished, either after loadingPopup
            // dismisses or immediately if it is not showing. Other errors first show the failed
            // state, then notify, finish and post WXLoginComplete(false), and are also logged.
            if (error.isUserBannedError()) {
                if (loadingPopup.isShowing()) {
                    loadingPopup.dismissWith {
                        ResponseCode.notify(this@WXEntryActivity, error)
                        finish()
                    }
                } else {
                    ResponseCode.notify(this@WXEntryActivity, error)
                    finish()
                }
            } else {
                if (loadingPopup.isShowing()) {
                    loadingPopup.failed(R.string.text_login_failed) {
                        ResponseCode.notify(this@WXEntryActivity, error)
                        finish()
                        RxBus.send(Event.WXLoginComplete(false))
                    }
                } else {
                    ResponseCode.notify(this@WXEntryActivity, error)
                    finish()
                    RxBus.send(Event.WXLoginComplete(false))
                }
                Log.e("RocWorld", "Login failed", error)
            }
        }
    }

    /**
     * Routes the user by the boolean result: true opens MainActivity, false opens
     * InterestActivity, and either way WXLoginComplete(true) follows. While the popup is showing,
     * navigation waits for its success-animation callback, but callback?.success is called right
     * away without waiting.
     */
    private fun checkInterestedFishpond(callback: Callback<Unit>? = null) {
        checkFishpondSelected().async(this, object: Callback<Boolean> {
            override fun success(result: Boolean) {
                if (loadingPopup.isShowing()) {
                    loadingPopup.success(R.string.text_login_success) {
                        if (result) {
                            navigate(MainActivity::class.java)
                        } else {
                            navigate(InterestActivity::class.java)
                        }
                        RxBus.send(Event.WXLoginComplete(true))
                    }
                } else {
                    if (result) {
                        navigate(MainActivity::class.java)
                    } else {
                        navigate(InterestActivity::class.java)
                    }
                    RxBus.send(Event.WXLoginComplete(true))
                }

                callback?.success(Unit)

            }

            // The callback is informed first, then the error is handled exactly as in
            // loginCallback.failed, minus the log line.
            override fun failed(error: Throwable) {
                callback?.failed(error)

                if (error.isUserBannedError()) {
                    if (loadingPopup.isShowing()) {
                        loadingPopup.dismissWith {
                            ResponseCode.notify(this@WXEntryActivity, error)
                            finish()
                        }
                    } else {
                        ResponseCode.notify(this@WXEntryActivity, error)
                        finish()
                    }
                } else {
                    if (loadingPopup.isShowing()) {
                        loadingPopup.failed(R.string.text_login_failed) {
                            ResponseCode.notify(this@WXEntryActivity, error)
                            finish()
                            RxBus.send(Event.WXLoginComplete(false))
                        }
                    } else {
                        ResponseCode.notify(this@WXEntryActivity, error)
                        finish()
                        RxBus.send(Event.WXLoginComplete(false))
                    }
                }
            }
        })
    }

    private fun navigate(activity: Class<*>) {
        val mainIntent = Intent(this, activity)
        // NEW_TASK together with CLEAR_TOP means that if the target already exists in the task,
        // the activities above it are closed instead of a second copy being stacked. The finish
        // call then removes this entry activity.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mainIntent)
        finish()
    }
}

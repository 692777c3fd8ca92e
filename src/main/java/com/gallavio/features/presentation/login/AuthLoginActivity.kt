/*
 * Runs one sign-in, chosen by the intent action, and then routes the user to the next screen.
 * onCreate subscribes to RxBus events for the WeChat result and for bans, then dispatches on the
 * action. WeChat sends an auth request. Weibo and QQ authorize through their SDKs, whose results
 * come back through listeners and onActivityResult. Mobile logs in directly with a token extra.
 * Every completed login goes through loginCallback, which may first ask to revoke a pending
 * account cancellation, and then checkInterestedFishpond picks MainActivity or InterestActivity.
 * Static calls reach a helper through a soft reference to close the loading page or dialog.
 */
package com.gallavio.features.presentation.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.RelativeLayout
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.hideKeyboard
import com.gallavio.core.extension.toast
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.ui.popup.AccountBanPopup
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.IPBanPopup
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.SimpleUiListener
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.core.utils.isUserBannedError
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.usecase.CheckInterestFishpond
import com.gallavio.features.domain.usecase.LoginByMobile
import com.gallavio.features.domain.usecase.LoginByQQ
import com.gallavio.features.domain.usecase.LoginByWB
import com.gallavio.features.domain.usecase.RevokeCancel
import com.gallavio.features.presentation.interest.InterestActivity
import com.gallavio.features.presentation.main.MainActivity
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.SoftReference
import javax.inject.Inject
import org.json.JSONObject

class AuthLoginActivity : BaseActivity() {

    /**
     * The static helpers use safe calls on a soft reference, so each one silently does nothing
     * when refHelper is null or the helper has been collected.
     */
    companion object {

        const val ACTION_WX_LOGIN = "action_wx_login"
        const val ACTION_WB_LOGIN = "action_wb_login"
        const val ACTION_QQ_LOGIN = "action_qq_login"
        const val ACTION_AUTH_LOGIN = "action_auth_login"
        const val ACTION_COMING_SOON = "action_coming_soon"
        const val ACTION_CHECK_INTERESTED = "action_check_interested"

        const val PARAMS_AUTH = "auth"

        var refHelper: SoftReference<AuthLoginHelper>? = null

        fun hideLoadingPage() {
            refHelper?.get()?.quitLoginPage()
        }

        fun hideLoadingDialog() {
            refHelper?.get()?.hideLoginLoading()
        }

        fun resetInLogin() {
            refHelper?.get()?.resetInLogin()
        }

        /**
         * NEW_TASK allows this to be started from a non-activity context; the action string
         * selects the branch that onCreate dispatches on.
         */
        fun newIntent(context: Context, action: String): Intent {
            return Intent(context, AuthLoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .setAction(action)
        }

    }

    @Inject
    lateinit var wxClient: IWXAPI

    @Inject
    lateinit var tencent: Tencent

    @Inject
    lateinit var loginByQQ: LoginByQQ

    @Inject
    lateinit var loginByWB: LoginByWB

    @Inject
    lateinit var loginByMobile: LoginByMobile

    @Inject
    lateinit var checkFishpondSelected: CheckInterestFishpond

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var revokeCancel: RevokeCancel

    /**
     * Created on first access, which happens in the WB_LOGIN branch or in onActivityResult; the
     * latter touches it on every result, so any login that returns a result also creates and
     * registers the Weibo client.
     */
    private val wbClient by lazy {
        WBAPIFactory.createWBAPI(this).also {
            it.registerApp(this, AuthInfo(this,
                "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html",
                "all"))
        }
    }

    internal val loadingPopup by lazy {
        LoadingPopup(this)
    }

    /**
     * The dismiss action finishes the activity, while confirm and the root-layout tap in onCreate
     * only dismiss the popup.
     */
    private val alertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_coming_soon)
            .message(R.string.text_coming_soon)
            .confirmText(R.string.action_ok)
            .withDismissAction {
                finish()
            }
            .withConfirmAction {
                it.dismiss()
            }
    }

    /**
     * Acting on either ban popup finishes this activity; the account popup also hides the helper's
     * loading dialog, while the IP popup hides the whole loading page.
     */
    internal val accountBanPopup by lazy {
        AccountBanPopup(this)
            .withAction {
                finish()
                hideLoadingDialog()
            }
    }

    internal val ipBanPopup by lazy {
        IPBanPopup(this)
            .withAction {
                finish()
                hideLoadingPage()
            }
    }

    /**
     * The cancel and confirm actions are attached per login in loginCallback, because they need
     * that login's type and result; outside touches cannot dismiss it.
     */
    internal val cancelAlertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_alert_revoke_cancel)
            .message(R.string.text_alert_revoke_cancel)
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_ok)
            .disableOutsideTouch()
    }

    override fun layoutId(): Int {
        return R.layout.layout_custom_one_click_auth
    }

    override fun needForcedOffline(): Boolean {
        return false
    }

    /**
     * Overridden with an empty body, so a toLogin call on this activity does nothing.
     */
    override fun toLogin() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Translucent status bar
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Bind WeChat login result
        RxBus.instance.observe(this, Event.WXLoginComplete::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                runOnUiThread {
                    // On success both this activity and the helper's loading page close; on
                    // failure only this activity finishes and the loading page stays.
                    if (it.success) {
                        finish()
                        hideLoadingPage()
                    } else {
                        finish()
                    }
                }
            }

        // Bind account ban event
        RxBus.instance.observe(this, Event.AccountBan::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                runOnUiThread {
                    // The keyboard is hidden first; the reopening time carried by the event is set
                    // on the popup before it is shown.
                    hideKeyboard()
                    accountBanPopup
                        .reopenedTime(it.reopenedTime)
                        .showPopupWindow()
                }
            }

        // Bind IP ban event
        RxBus.instance.observe(this, Event.IPBan::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                runOnUiThread {
                    hideKeyboard()
                    ipBanPopup.showPopupWindow()
                }
            }

        // Set click listener event
        findViewById<RelativeLayout>(R.id.rootLayout).click {
            // Dismissing here also runs the coming-soon popup's dismiss action, which finishes the
            // activity.
            if (alertPopup.isShowing) {
                alertPopup.dismiss()
            }
        }

        // Dispatch related actions
        when (intent.action) {
            ACTION_WX_LOGIN -> {
                // Without the WeChat app the screen closes at once. Otherwise the answer arrives
                // asynchronously as Event.WXLoginComplete, which is handled above.
                if (!wxClient.isWXAppInstalled()) {
                    toast(R.string.text_not_install_wx)
                    finish()
                    return
                }
                wxClient.sendReq(SendAuth.Req().also {
                    // The state value is echoed back in the WeChat auth response.
                    it.scope = "snsapi_userinfo"
                    it.state = "login"
                })
            }
            ACTION_CHECK_INTERESTED -> {
                // Stored user info is cleared before the interest check runs.
                remote.clearUserInfo()
                checkInterestedFishpond()
            }
            ACTION_WB_LOGIN -> {
                wbClient.authorize(this, object : WbAuthListener {
                    override fun onComplete(token: Oauth2AccessToken?) {
                        // let returns loginByWB's Unit when the token is present, so the elvis
                        // finish runs only for a null token.
                        token?.let {
                            loginByWB(it.uid, it.accessToken)
                        } ?: finish()
                    }

                    override fun onCancel() {
                        finish()
                    }

                    override fun onError(error: UiError?) {
                        error?.let { this@AuthLoginActivity.toast(it.errorMessage) }
                        finish()
                    }
                })
            }
            ACTION_QQ_LOGIN -> {
                // The QQ result returns through onActivityResult with Constants.REQUEST_LOGIN; the
                // listener passed here is a plain SimpleUiListener.
                tencent.login(this, "all", SimpleUiListener())
            }
            ACTION_AUTH_LOGIN -> {
                // No loading popup is started on this path, unlike the QQ and WB paths, so the
                // callbacks take their no-popup branches.
                val accessToken = intent.getStringExtra(PARAMS_AUTH)
                loginByMobile(accessToken)
            }
            ACTION_COMING_SOON -> {
                comingSoon()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Weibo's callback receives every result before the QQ check; super runs last.
        wbClient.authorizeCallback(this, requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.handleResultData(data, object : SimpleUiListener() {
                override fun onComplete(json: Any?) {
                    (json as? JSONObject)?.let {
                        val openId = it.getString("openid")
                        val accessToken = it.getString("access_token")
                        loginByQQ(openId, accessToken)
                    } ?: finish()
                }

                override fun onCancel() {
                    super.onCancel()
                    finish()
                }

                override fun onError(error: com.tencent.tauth.UiError?) {
                    super.onError(error)
                    error?.errorMessage?.also {
                        this@AuthLoginActivity.toast(it)
                    }
                    finish()
                }
            })
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStop() {
        super.onStop()
        // Runs every time the activity stops, through the helper if it is still referenced.
        resetInLogin()
    }

    /**
     * A true result goes to MainActivity and false goes to InterestActivity. If the loading popup
     * is showing, navigation runs in its success callback. The caller's callback is notified right
     * after that call, so it can fire before navigation has happened.
     */
    internal fun checkInterestedFishpond(callback: Callback<Unit>? = null) {
        checkFishpondSelected()
            .async(this, object : Callback<Boolean> {
                override fun success(result: Boolean) {
                    if (loadingPopup.isShowing) {
                        loadingPopup.success(R.string.text_login_success) {
                            // Navigate by check result
                            if (result)
                                navigate(MainActivity::class.java)
                            else
                                navigate(InterestActivity::class.java)
                        }
                    } else {
                        if (result)
                            navigate(MainActivity::class.java)
                        else
                            navigate(InterestActivity::class.java)
                    }
                    callback?.success(Unit)
                }

                override fun failed(throwable: Throwable) {
                    // A failed check closes the activity and the loading dialog, after the failure
                    // state when the popup is visible.
                    if (loadingPopup.isShowing) {
                        loadingPopup.failed(R.string.text_login_failed) {
                            finish()
                            hideLoadingDialog()
                        }
                    } else {
                        finish()
                        hideLoadingDialog()
                    }
                    callback?.failed(throwable)
                }
            })
    }

    fun loginByQQ(openId: String, accessToken: String) {
        // The popup is started before the request, so loginCallback takes its popup branches; the
        // label "QQ" is passed on for the analytics sign-in.
        loadingPopup.start(R.string.text_being_login)
        loginByQQ.invoke(LoginByQQ.Params(openId, accessToken))
            .async(this, loginCallback("QQ"))
    }

    fun loginByWB(openId: String, accessToken: String) {
        loadingPopup.start(R.string.text_being_login)
        loginByWB.invoke(LoginByWB.Params(openId, accessToken))
            .async(this, loginCallback("WB"))
    }

    fun loginByMobile(accessToken: String) {
        // checkCallback overrides only success, so after a successful interest check it closes the
        // activity and the loading page; failures use Callback's default failed.
        loginByMobile.invoke(LoginByMobile.Params(accessToken))
            .async(this, loginCallback("MOBILE", checkCallback = object : Callback<Unit> {
                override fun success(result: Unit) {
                    finish()
                    hideLoadingPage()
                }
            }))
    }

    /**
     * Clears activities above the target and finishes this one together with the helper's loading
     * page, so the login flow leaves no screens behind.
     */
    internal fun navigate(target: Class<*>) {
        val intent = Intent(this, target)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
        hideLoadingPage()
    }

    private fun comingSoon() {
        alertPopup.showPopupWindow()
    }

    /**
     * Builds the result handler for one login. type names the provider for
     * MobclickAgent.onProfileSignIn, and checkCallback is handed on to checkInterestedFishpond.
     */
    private fun loginCallback(
        type: String,
        checkCallback: Callback<Unit>? = null
    ) = object : Callback<UserInfo> {
        override fun success(result: UserInfo) {
            // An account pending cancellation must confirm revocation. Cancel clears the stored
            // user info and exits. Confirm calls revokeCancel, and on success it records the
            // sign-in and runs the interest check only after the popup's dismiss animation ends.
            if (result.isInCancel) {
                cancelAlertPopup
                    .withCancelAction {
                        remote.clearUserInfo()
                        it.dismiss()
                        finish()
                        hideLoadingDialog()
                    }
                    .withConfirmAction {
                        revokeCancel.invoke().async(this@AuthLoginActivity, object : Callback<Unit> {
                            override fun success(unit: Unit) {
                                it.dismissWith {
                                    MobclickAgent.onProfileSignIn(type, result.id.toString())
                                    UmengUtils.send(this@AuthLoginActivity, UEvent.LoginSuccess)
                                    checkInterestedFishpond(checkCallback)
                                }
                            }

                            // If revocation fails, the error is reported and the activity and
                            // loading dialog close without signing in.
                            override fun failed(throwable: Throwable) {
                                ResponseCode.notify(this@AuthLoginActivity, throwable)
                                finish()
                                hideLoadingDialog()
                            }
                        })
                    }
                    .showPopupWindow()
            } else {
                MobclickAgent.onProfileSignIn(type, result.id.toString())
                UmengUtils.send(this@AuthLoginActivity, UEvent.LoginSuccess)
                checkInterestedFishpond(checkCallback)
            }
        }

        // Every failure is logged under the tag "RocWorld".
        override fun failed(throwable: Throwable) {
            Log.e("RocWorld", "Login failed", throwable)
            // For banned-user errors the activity is not finished here; only the loading popup is
            // dismissed before ResponseCode.notify. Other errors notify and then close the
            // activity and the loading dialog, after the failure state when the popup is showing.
            if (throwable.isUserBannedError()) {
                if (loadingPopup.isShowing) {
                    loadingPopup.dismissWith {
                        ResponseCode.notify(this@AuthLoginActivity, throwable)
                    }
                } else {
                    ResponseCode.notify(this@AuthLoginActivity, throwable)
                }
            } else {
                if (loadingPopup.isShowing) {
                    loadingPopup.failed(R.string.text_login_failed) {
                        ResponseCode.notify(this@AuthLoginActivity, throwable)
                        finish()
                        hideLoadingDialog()
                    }
                } else {
                    ResponseCode.notify(this@AuthLoginActivity, throwable)
                    finish()
                    hideLoadingDialog()
                }
            }
            // The caller's callback learns of every login failure, banned or not, after the UI
            // handling above has started.
            checkCallback?.failed(throwable)
        }
    }

}

/*
 * Hosts the login screens in a navigation graph and runs the captcha, password, Weibo and QQ
 * logins as async use-case calls that all end in one callback built by loginCallback. Fragments
 * call the public methods here. Each login shows loadingPopup. On success the callback either asks
 * about revoking a pending account cancellation or records the sign-in and moves on to
 * checkInterestedFishpond. That check opens MainActivity or InterestActivity and finishes this
 * activity. RxBus events for WeChat login, account bans and IP bans are observed from onCreate.
 */
package com.gallavio.features.presentation.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.hideKeyboard
import com.gallavio.core.extension.toast
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.popup.AccountBanPopup
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.IPBanPopup
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.SimpleUiListener
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.core.utils.isUserBannedError
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.data.UpdatePasswordOperator
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.usecase.CheckCaptcha
import com.gallavio.features.domain.usecase.CheckInterestFishpond
import com.gallavio.features.domain.usecase.GetCaptcha
import com.gallavio.features.domain.usecase.LoginByCaptcha
import com.gallavio.features.domain.usecase.LoginByPassword
import com.gallavio.features.domain.usecase.LoginByQQ
import com.gallavio.features.domain.usecase.LoginByWB
import com.gallavio.features.domain.usecase.RevokeCancel
import com.gallavio.features.domain.usecase.UpdatePassword
import com.gallavio.features.presentation.interest.InterestActivity
import com.gallavio.features.presentation.main.MainActivity
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.json.JSONObject

class LoginActivity : BaseActivity() {
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var getCaptcha: GetCaptcha
    @Inject lateinit var loginByCaptcha: LoginByCaptcha
    @Inject lateinit var checkCaptcha: CheckCaptcha
    @Inject lateinit var loginByPassword: LoginByPassword
    @Inject lateinit var updatePassword: UpdatePassword
    @Inject lateinit var loginByWB: LoginByWB
    @Inject lateinit var loginByQQ: LoginByQQ
    @Inject lateinit var checkFishpondSelected: CheckInterestFishpond
    @Inject lateinit var revokeCancel: RevokeCancel

    /**
     * Created and registered with its auth info only on first use. onActivityResult touches it for
     * every result, so any activity result triggers that registration.
     */
    private val wbClient: IWBAPI by lazy {
        WBAPIFactory.createWBAPI(this).apply {
            registerApp(this@LoginActivity,
                AuthInfo(
                    this@LoginActivity, "YOUR_WB_APP_KEY", "https://api.weibo.com/oauth2/default.html", "all"
                )
            )
        }
    }
    internal val loadingPopup: LoadingPopup by lazy { LoadingPopup(this) }
    /**
     * The action calls BaseActivity's toLogin through super, because this class overrides toLogin
     * with an empty body.
     */
    internal val accountBanPopup: AccountBanPopup by lazy {
        AccountBanPopup(this).withAction {
            super.toLogin()
        }
    }
    /**
     * Closing the IP ban popup's action finishes this activity.
     */
    internal val ipBanPopup: IPBanPopup by lazy {
        IPBanPopup(this).withAction {
            finish()
        }
    }

    /**
     * Start destination for the login nav graph, read from the "login" intent extra. It falls back
     * to "login/phone" when the extra is missing.
     */
    private val path: String by lazy {
        intent.getStringExtra("login") ?: "login/phone"
    }
    /**
     * A single dialog for accounts that are in cancellation. loginCallback attaches new cancel and
     * confirm actions each time before showing it, and touches outside it do not dismiss it.
     */
    internal val cancelAlertPopup: AlertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_alert_revoke_cancel)
            .message(R.string.text_alert_revoke_cancel)
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_ok)
            .disableOutsideTouch()
    }

    override fun needForcedOffline() = false

    override fun toLogin() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav graph starts at the destination resolved in path.
        setNavHost(R.id.navHostFragment, "login", path)

        // A WeChat login result always resets login state, and only a successful one closes this
        // screen. Otherwise the user stays here to retry.
        RxBus.instance.observe(this, Event.WXLoginComplete::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                runOnUiThread {
                    RxBus.send(Event.ResetInLogin)
                    if (event.success)
                        finish()
                }
            }

        RxBus.instance.observe(this, Event.AccountBan::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                runOnUiThread {
                    // The keyboard is hidden before the ban popup is shown with the reopen time
                    // carried by the event.
                    hideKeyboard()
                    accountBanPopup.reopenedTime(event.reopenedTime).showPopupWindow()
                }
            }

        RxBus.instance.observe(this, Event.IPBan::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                runOnUiThread {
                    ipBanPopup.showPopupWindow()
                }
            }
    }

    override fun onSupportNavigateUp() = findNavController(R.id.navHostFragment).navigateUp()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Weibo client first so its authorize flow can reach the listener
        // in wbLogin. QQ results are handled next by request code, and super still runs for all
        // codes.
        wbClient.authorizeCallback(this, requestCode, resultCode, data)

        // Request code used by the QQ login SDK
        if (requestCode == 11101) {
            Tencent.handleResultData(data, object : SimpleUiListener() {
                override fun onComplete(json: Any?) {
                    // Only a JSONObject result leads to a server login. getString throws if openid
                    // or access_token is absent. Any other payload, a cancel or an error only
                    // resets login state.
                    if (json is JSONObject) {
                        val openId = json.getString("openid")
                        val accessToken = json.getString("access_token")
                        loginByQQ(openId, accessToken)
                    } else {
                        RxBus.send(Event.ResetInLogin)
                    }
                }

                override fun onCancel() {
                    RxBus.send(Event.ResetInLogin)
                }

                override fun onError(error: UiError?) {
                    RxBus.send(Event.ResetInLogin)
                }
            })
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A non-empty result string is shown through notify, and an empty one shows nothing. action
     * runs only on success. On failure, ResponseCode.notify reports the error and action is
     * skipped.
     */
    fun getCaptcha(mobile: String, code: String, type: CaptchaType, action: () -> Unit) {
        async(getCaptcha(GetCaptcha.Params(mobile, code, type)), this, object : Callback<String> {
            override fun success(result: String) {
                if (result.isNotEmpty()) {
                    notify("验证码： $result")
                }
                action.invoke()
            }

            override fun failed(throwable: Throwable) {
                ResponseCode.notify(this@LoginActivity, throwable)
            }
        })
    }

    /**
     * The keyboard is hidden and the loading popup started before the call, so loginCallback can
     * tell from isShowing whether to animate the outcome. "Captcha" labels the sign-in record.
     */
    fun loginByCaptcha(mobile: String, code: String, captcha: String) {
        hideKeyboard()
        loadingPopup.start(R.string.text_being_login)
        async(
            loginByCaptcha(LoginByCaptcha.Params(mobile, code, captcha)),
            this,
            loginCallback("Captcha")
        )
    }

    fun loginByPassword(mobile: String, code: String, password: String) {
        hideKeyboard()
        loadingPopup.start(R.string.text_being_login)
        async(
            loginByPassword(LoginByPassword.Params(mobile, code, password)),
            this,
            loginCallback("Password")
        )
    }

    /**
     * The token's uid is passed as the openId. A null token, a cancel or an error resets login
     * state instead, and an error also toasts its message when one is present.
     */
    fun wbLogin() {
        wbClient.authorize(this, object : WbAuthListener {
            override fun onComplete(token: Oauth2AccessToken?) {
                if (token != null) {
                    loginByWB(token.uid, token.accessToken)
                } else {
                    RxBus.send(Event.ResetInLogin)
                }
            }

            override fun onCancel() {
                RxBus.send(Event.ResetInLogin)
            }

            override fun onError(error: com.sina.weibo.sdk.common.UiError?) {
                error?.let {
                    toast(it.errorMessage)
                }
                RxBus.send(Event.ResetInLogin)
            }
        })
    }

    /**
     * Unlike the captcha and password paths, this does not hide the keyboard. It is reached from
     * the SDK callbacks rather than a form.
     */
    fun loginByWB(openId: String, accessToken: String) {
        loadingPopup.start(R.string.text_being_login)
        async(loginByWB(LoginByWB.Params(openId, accessToken)), this, loginCallback("WB"))
    }

    fun loginByQQ(openId: String, accessToken: String) {
        loadingPopup.start(R.string.text_being_login)
        async(loginByQQ(LoginByQQ.Params(openId, accessToken)), this, loginCallback("QQ"))
    }

    /**
     * The caller's callback receives the result directly. There is no loading popup and no
     * ResetInLogin here. The fixed ResetPassword operator selects the reset variant of
     * UpdatePassword.
     */
    fun resetPassword(
        mobile: String,
        code: String,
        password: String,
        captcha: String,
        callback: Callback<Unit>
    ) {
        async(
            updatePassword(
                UpdatePassword.Params(
                    mobile,
                    code,
                    password,
                    captcha,
                    UpdatePasswordOperator.ResetPassword
                )
            ),
            this,
            callback
        )
    }

    /**
     * true leads to MainActivity and false to InterestActivity. If the loading popup is still
     * showing, navigation waits until its success state completes; otherwise it navigates at once.
     * On failure the popup is dismissed before the error is reported.
     */
    fun checkInterestedFishpond() {
        async(checkFishpondSelected(), this, object : Callback<Boolean> {
            override fun success(result: Boolean) {
                if (loadingPopup.isShowing) {
                    loadingPopup.success(R.string.text_login_success) {
                        if (result) navigate(MainActivity::class.java)
                        else {
                            navigate(InterestActivity::class.java)
                        }
                    }
                } else {
                    if (result) {
                        navigate(MainActivity::class.java)
                    } else {
                        navigate(InterestActivity::class.java)
                    }
                }
            }

            override fun failed(throwable: Throwable) {
                loadingPopup.dismiss()
                ResponseCode.notify(this@LoginActivity, throwable)
            }
        })
    }

    /**
     * On success, the reset fragment receives mobile, code and captcha, so the later reset request
     * can send them again. Errors are reported against the fragment rather than the activity.
     */
    fun checkCaptcha(fragment: BaseFragment, mobile: String, code: String, captcha: String) {
        async(checkCaptcha(CheckCaptcha.Params(mobile, code, captcha)), this, object : Callback<Unit> {
            override fun success(result: Unit) {
                navigator.toFragment(fragment, "login/password/reset", ResetPasswordFragment.arguments(mobile, code, captcha))
            }

            override fun failed(throwable: Throwable) {
                ResponseCode.notify(fragment, throwable)
            }
        })
    }

    /**
     * The target starts with NEW_TASK and CLEAR_TOP. helper.quitLoginPage then runs and the
     * activity finishes, so this screen does not stay beneath the target.
     */
    internal fun navigate(activity: Class<*>) {
        val intent = Intent(this, activity).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        helper.quitLoginPage()
        finish()
    }

    /**
     * type labels the login method in the analytics sign-in call. Both branches send ResetInLogin
     * first. For an account flagged isInCancel, cancel clears stored user info and closes both
     * popups, leaving the user logged out. Confirm calls revokeCancel, and once that succeeds and
     * the dialog has closed it records the sign-in and continues like a normal login. A failed
     * revoke only reports the error and leaves the dialog open for another try.
     */
    private fun loginCallback(type: String) = object : Callback<UserInfo> {
        override fun success(result: UserInfo) {
            RxBus.send(Event.ResetInLogin)
            if (result.isInCancel) {
                cancelAlertPopup
                    .withCancelAction { popup ->
                        remote.clearUserInfo()
                        popup.dismiss()
                        loadingPopup.dismiss()
                    }
                    .withConfirmAction { popup ->
                        async(revokeCancel(), this@LoginActivity,
                            object : Callback<Unit> {
                                override fun success(unit: Unit) {
                                    popup.dismissWith {
                                        MobclickAgent.onProfileSignIn(type, result.id.toString())
                                        UmengUtils.send(this@LoginActivity, UEvent.LoginSuccess)
                                        checkInterestedFishpond()
                                    }
                                }

                                override fun failed(throwable: Throwable) {
                                    ResponseCode.notify(this@LoginActivity, throwable)
                                }
                            })
                    }
                    .showPopupWindow()
            } else {
                MobclickAgent.onProfileSignIn(type, result.id.toString())
                UmengUtils.send(this@LoginActivity, UEvent.LoginSuccess)
                checkInterestedFishpond()
            }
        }
        // Ban errors skip the failure state: a showing popup is dismissed and the error is
        // reported after that. Other errors show the login-failed state before reporting. With no
        // popup showing, the error is reported immediately. Every failure is logged with its
        // throwable.
        override fun failed(throwable: Throwable) {
            RxBus.send(Event.ResetInLogin)
            if (throwable.isUserBannedError()) {
                if (loadingPopup.isShowing) {
                    loadingPopup.dismissWith {
                        ResponseCode.notify(this@LoginActivity, throwable)
                    }
                } else {
                    ResponseCode.notify(this@LoginActivity, throwable)
                }
            } else {
                if (loadingPopup.isShowing) {
                    loadingPopup.failed(R.string.text_login_failed) {
                        ResponseCode.notify(this@LoginActivity, throwable)
                    }
                } else {
                    ResponseCode.notify(this@LoginActivity, throwable)
                }
            }
            Log.e("RocWorld", "Login failed", throwable)
        }
    }
}

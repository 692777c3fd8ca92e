/*
 * Hosts the main navigation graph and handles account-level work that screens hand to it:
 * third-party account binding and unbinding, phone and password changes with captcha checks,
 * payments, Weibo sharing and medal sharing. In onCreate it subscribes to RxBus events for exit,
 * bans, reward tips, encourage popups and ad statistics, and reacts on the main thread, mostly
 * through observer classes that receive this activity. Remote operations run as injected use cases
 * through async with a Callback. Success usually shows a toast or broadcasts
 * Event.UserBindChanged, and failures are reported through ResponseCode. Results from the Weibo
 * and QQ SDKs come back through onActivityResult, where a QQ login finishes the binding that
 * bindAccount started. Popups and the handler are internal so those helper classes can share them.
 */
package com.gallavio.features.presentation.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getApplicationMetaData
import com.gallavio.core.extension.getChannel
import com.gallavio.core.extension.hideKeyboard
import com.gallavio.core.extension.toast
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.BaseTransitionActivity
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.ui.popup.RewardsPopup
import com.gallavio.core.utils.CommonJumper
import com.gallavio.core.utils.IWBClient
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.SimpleUiListener
import com.gallavio.core.utils.SimpleWbShareCallback
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.data.LoginPlatform
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.data.UpdatePasswordOperator
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.bean.ModuleItemInfo
import com.gallavio.features.domain.bean.PayInfo
import com.gallavio.features.domain.bean.PayType
import com.gallavio.features.domain.usecase.BindAccount
import com.gallavio.features.domain.usecase.CheckCaptcha
import com.gallavio.features.domain.usecase.GenerateMedalShareImage
import com.gallavio.features.domain.usecase.GetCaptcha
import com.gallavio.features.domain.usecase.IsNotificationOpened
import com.gallavio.features.domain.usecase.RecordAdv
import com.gallavio.features.domain.usecase.RecoverBlacklist
import com.gallavio.features.domain.usecase.UnbindAccount
import com.gallavio.features.domain.usecase.UpdateMobile
import com.gallavio.features.domain.usecase.UpdatePassword
import com.gallavio.features.domain.usecase.UploadAdvStatistics
import com.gallavio.features.presentation.medal.MedalSharePopup
import com.gallavio.features.presentation.settings.ModifyPasswordFragment
import com.gallavio.features.utils.AliPayHelper
import com.gallavio.features.utils.IThirdPartAccountBinding
import com.gallavio.features.utils.IThirdPartPay
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.json.JSONObject

/**
 * Implements the account binding, Weibo client and payment contracts, each backed by the SDK
 * clients held in the fields below.
 */
class MainActivity : BaseTransitionActivity(), IThirdPartAccountBinding, IWBClient, IThirdPartPay {

    @Inject
    lateinit var jumper: CommonJumper

    @Inject
    lateinit var navigator: Navigator

    @Inject lateinit var tencent: Tencent

    @Inject lateinit var wxClient: IWXAPI

    /**
     * The Weibo client is created and registered with the app key, redirect URL and "all" scope on
     * first access, so activities that never touch Weibo never create it.
     */
    private val wbClient by lazy {
        WBAPIFactory.createWBAPI(this).run {
            registerApp(this@MainActivity,
                AuthInfo(
                    this@MainActivity, "YOUR_WEIBO_APP_KEY",
                    "https://api.weibo.com/oauth2/default.html",
                    "all"
                )
            )
            // run would otherwise yield registerApp's result; returning this makes the lazy value
            // the client itself.
            this
        }
    }

    @Inject
    lateinit var bindAccount: BindAccount
    @Inject
    lateinit var unbindAccount: UnbindAccount
    @Inject
    lateinit var updateMobile: UpdateMobile
    @Inject
    lateinit var updatePassword: UpdatePassword
    @Inject
    lateinit var getCaptcha: GetCaptcha
    @Inject
    lateinit var checkCaptcha: CheckCaptcha

    @Inject
    lateinit var uploadAdvStatistics: UploadAdvStatistics

    @Inject
    lateinit var recordAdv: RecordAdv

    @Inject
    lateinit var generateMedalImage: GenerateMedalShareImage

    @Inject
    lateinit var recoverBlacklist: RecoverBlacklist

    @Inject
    lateinit var still: StillPrefs

    @Inject lateinit var isNotificationOpened: IsNotificationOpened

    /**
     * Each popup factory is invoked with () only when its popup is first needed, and the result is
     * kept for the activity's lifetime.
     */
    internal val accountBanPopup by lazy { AccountBanPopupFactory(this)() }
    internal val ipBanPopup by lazy { IPBanPopupFactory(this)() }
    /**
     * Read from remote.userInfo on first use and then held; the PublishBanStatusChanged handler
     * writes into this same object.
     */
    private val user by lazy { remote.userInfo }
    /**
     * Nullable and mutable, unlike the lazy popups, so it can be replaced or cleared from outside
     * this class.
     */
    internal var rewardsPopup: RewardsPopup? = null
    internal val loadingPopup by lazy { LoadingPopup(this) }

    internal val encouragePopup by lazy { EncouragePopupFactory(this)() }

    private val sharePopup by lazy { MedalSharePopup(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavHost(R.id.navHostFragment, "main")
        // Every subscription below passes this activity to RxBus.observe and switches to the main
        // thread before finishing, touching popups or changing user state.
        RxBus.getInstance().observe(this, Event.ExitApp::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    finish()
                }

        RxBus.getInstance().observe(this, Event.WXBindComplete::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WxBindCompleteObserver(this))

        RxBus.getInstance().observe(this, Event.AccountBan::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AccountBanObserver(this))

        RxBus.getInstance().observe(this, Event.IPBan::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IpBanObserver(this))

        RxBus.getInstance().observe(this, Event.PublishBanStatusChanged::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Mutates the held user object in place, so later reads through user see the
                    // new publish-ban flag without refetching.
                    user.isPublishBanned = it.isPublishBanned
                }

        RxBus.getInstance().observe(this, Event.ShowRewardTip::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RewardTipObserver(this))

        RxBus.getInstance().observe(this, Event.ShowEncouragePopup::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EncouragePopupObserver(this))

        RxBus.getInstance().observe(this, Event.AdvStatistics::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Fire-and-forget: subscribe() only starts the record request, and its result
                    // and errors are not handled here.
                    recordAdv(RecordAdv.Params(it.advIds, it.type)).subscribe()
                }
        // Counts only fresh launches; recreation after a configuration change or state restore
        // passes a non-null bundle and is skipped.
        if (savedInstanceState == null) {
            still.recordEnterAppCount()
        }
        // The Umeng app key comes from the application's manifest metadata and the channel from
        // getChannel, so both are set per build rather than in code.
        UMConfigure.init(
            this, applicationContext.getApplicationMetaData("UMENG_APPKEY"),
            applicationContext.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null
        )
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Repeats the same Umeng init when the existing activity receives a new intent instead of
        // being recreated.
        UMConfigure.init(
            this, applicationContext.getApplicationMetaData("UMENG_APPKEY"),
            applicationContext.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null
        )
    }

    override fun onResume() {
        super.onResume()
        // Statistics are uploaded both on resume and on pause, so data gathered while the screen
        // was visible is sent before it goes to the background.
        uploadAdvStatistics().subscribe()
    }

    override fun onPause() {
        super.onPause()
        uploadAdvStatistics().subscribe()
    }

    internal val handler by lazy { HandlerFactory() }

    override fun onDestroy() {
        super.onDestroy()
        // A null token tells the handler to drop all of its pending callbacks and messages, so
        // none of them runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is handled by the nav host's controller, so the back stack of the
        // navigation graph decides the result.
        return findNavController(R.id.navHostFragment).navigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result goes to the Weibo client first, both as an auth callback and as a
        // share result, before the QQ request codes are checked.
        wbClient.authorizeCallback(this, requestCode, resultCode, data)
        // A completed Weibo share is logged to Umeng and broadcast as Event.ShareSuccess for any
        // listener.
        wbClient.doResultIntent(data, object : SimpleWbShareCallback() {
            override fun onComplete() {
                UmengUtils.send(this@MainActivity, UEvent.ShareSuccess)
                RxBus.send(Event.ShareSuccess)
            }
        })
        when (requestCode) {
            // QQ share results are passed on with a listener that overrides nothing, so success
            // and failure are not reported here.
            Constants.REQUEST_QQ_SHARE -> Tencent.onActivityResultData(
                requestCode, resultCode, data, object : SimpleUiListener() {
                })
            Constants.REQUEST_LOGIN -> {
                Tencent.handleResultData(data, object : SimpleUiListener() {
                    override fun onComplete(json: Any?) {
                        // Only a JSONObject payload is used; openid and access_token from it are
                        // sent to the server through bindAccount with the QQ platform.
                        if (json is JSONObject) {
                            val openId = json.getString("openid")
                            val token = json.getString("access_token")
                            bindAccount(openId, token, LoginPlatform.QQ)
                        }
                    }
                })
            }
        }
        // The superclass is called last, after the SDKs have seen the result, so fragments still
        // receive it.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Requests a captcha for the phone number and runs action on success, so the caller can start
     * its countdown or move on only once the request was accepted.
     */
    fun getCaptcha(mobile: String, code: String, type: CaptchaType, action: () -> Unit) {
        getCaptcha(GetCaptcha.Params(mobile, code, type))
            .async(this, object : Callback<String> {
                override fun success(result: String) {
                    // A non-empty result is the code itself and is shown in a notification; an
                    // empty result still runs action.
                    if (result.isNotEmpty()) {
                        notify("验证码： $result")
                    }
                    action()
                }

                override fun failed(throwable: Throwable) {
                    super.failed(throwable)
                    // Server and network errors are shown through ResponseCode against this
                    // activity after the base failure handling.
                    ResponseCode.notify(this@MainActivity, throwable)
                }
            })
    }

    /**
     * Hides the keyboard and starts the loading popup, then leaves the outcome and closing of the
     * popup to UpdateMobileCallback.
     */
    fun updateMobile(mobile: String, code: String, captcha: String) {
        hideKeyboard()
        loadingPopup.start(R.string.text_binding_mobile)
        updateMobile(UpdateMobile.Params(mobile, code, captcha)).async(this, UpdateMobileCallback(this))
    }

    /**
     * Always uses the ModifyPassword operator, and the caller's callback receives the result
     * unchanged.
     */
    fun resetPassword(mobile: String, code: String, password: String, captcha: String, callback: Callback<Unit>) {
        updatePassword(UpdatePassword.Params(
            mobile, code, password, captcha,
            UpdatePasswordOperator.ModifyPassword
        ))
            .async(this, callback)
    }

    /**
     * On a valid captcha, opens the password modify screen with the same mobile, code and captcha,
     * so that screen can submit them with the new password.
     */
    fun checkCaptcha(fragment: BaseFragment, mobile: String, code: String, captcha: String) {
        checkCaptcha(CheckCaptcha.Params(mobile, code, captcha))
            .async(this, object : Callback<Unit> {
                override fun success(result: Unit) {
                    this@MainActivity.navigator.toFragment(fragment, "user/settings/password/modify",
                        ModifyPasswordFragment.arguments(mobile, code, captcha))
                }

                override fun failed(throwable: Throwable) {
                    super.failed(throwable)
                    // Errors are reported against the fragment rather than the activity, so the
                    // message belongs to the screen that asked.
                    ResponseCode.notify(fragment, throwable)
                }
            })
    }

    /**
     * Starts the platform's authorization; each branch ends in the internal bindAccount once a
     * token or code is available, or shows an error.
     */
    override fun bindAccount(platform: LoginPlatform) {
        when (platform) {
            LoginPlatform.WEIXIN -> {
                // Without the WeChat app installed a toast is shown and no request is sent.
                if (!wxClient.isWXAppInstalled) {
                    toast(R.string.text_not_install_wx)
                    return
                }
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // The "bind" state marks this auth request as a binding; this method sends it and
                // does not wait for a reply.
                req.state = "bind"
                wxClient.sendReq(req)
            }
            // The listener does nothing; the login result is read in the REQUEST_LOGIN branch of
            // onActivityResult.
            LoginPlatform.QQ -> tencent.reAuth(this, "all", SimpleUiListener())
            LoginPlatform.WEIBO -> wbClient.authorize(this, object : WbAuthListener {
                override fun onComplete(token: Oauth2AccessToken?) {
                    // A null token or null error is silently ignored, and cancelling does nothing.
                    token?.run {
                        bindAccount(uid, accessToken, LoginPlatform.WEIBO)
                    }
                }

                override fun onError(error: UiError?) {
                    error?.run {
                        toast(errorMessage)
                    }
                }

                override fun onCancel() {
                }
            })
            // Alipay gives only an auth code, so String.empty() is sent as the open id and the
            // code goes in the token slot.
            LoginPlatform.ALI -> AliPayHelper.startAuth(this) {
                if (it.success) {
                    bindAccount(String.empty(), it.authCode, LoginPlatform.ALI)
                } else {
                    toast(R.string.text_binding_failed)
                }
            }
        }
    }

    /**
     * On success shows the platform's label in a toast and broadcasts UserBindChanged so screens
     * listing bindings can refresh.
     */
    override fun unbindAccount(platform: LoginPlatform) {
        unbindAccount(UnbindAccount.Params(platform))
            .async(this, object : Callback<Unit> {
                override fun success(result: Unit) {
                    this@MainActivity.toast(this@MainActivity.getString(R.string.text_account_unbind_success,
                        this@MainActivity.getString(platform.label)))
                    RxBus.send(Event.UserBindChanged)
                }

                override fun failed(throwable: Throwable) {
                    super.failed(throwable)
                    // Server response errors show the server's message; any other throwable falls
                    // back to a generic failure text naming the platform.
                    when (throwable) {
                        is Failure.ResponseError -> ResponseCode.notify(this@MainActivity, throwable)
                        else -> warning(getString(R.string.text_account_unbind_failed, getString(platform.label)))
                    }
                }
            })
    }
    /**
     * Delegates to the lazily built Weibo client, which creates and registers it on the first
     * call.
     */
    override fun isWBInstalled(): Boolean {
        return wbClient.isWBAppInstalled
    }

    override fun shareWBMessage(message: WeiboMultiMessage) {
        wbClient.shareMessage(this, message, true)
    }

    /**
     * Returns true when payment cannot go ahead, that is, when the WeChat or Alipay app is missing
     * or the type is neither of them; it shows a toast in each such case and returns false only
     * when the needed app is present.
     */
    override fun checkPayAppInstalled(payType: PayType): Boolean {
        when (payType) {
            PayType.WeiChat -> {
                if (!wxClient.isWXAppInstalled) {
                    toast(R.string.text_not_install_wx)
                    return true
                }
            }
            PayType.AliPlay -> {
                if (!isAliPayInstalled()) {
                    toast(R.string.text_not_install_ali_pay)
                    return true
                }
            }
            else -> {
                toast(getString(R.string.text_not_support_pay_type, payType.title(this)))
                return true
            }
        }
        return false
    }

    /**
     * Types other than WeiChat and AliPlay do nothing; checkPayAppInstalled rejects the same
     * types.
     */
    override fun startPay(payType: PayType, payInfo: PayInfo) {
        when (payType) {
            PayType.WeiChat -> wxClient.sendReq(payInfo.wxPayInfo.toRequest())
            PayType.AliPlay -> AliPayHelper.startPay(this, payInfo.aliPayInfo, PayResultHandler)
            else -> Unit
        }
    }

    /**
     * Shared by all platforms: sends the open id and token to the server, then toasts success with
     * the platform label and broadcasts UserBindChanged.
     */
    internal fun bindAccount(openId: String, accessToken: String, platform: LoginPlatform) {
        bindAccount(BindAccount.Params(openId, accessToken, platform))
            .async(this, object : Callback<Unit> {
                override fun success(result: Unit) {
                    this@MainActivity.toast(this@MainActivity.getString(R.string.text_account_binding_success,
                        this@MainActivity.getString(platform.label)))
                    RxBus.send(Event.UserBindChanged)
                }

                override fun failed(throwable: Throwable) {
                    super.failed(throwable)
                    when (throwable) {
                        is Failure.ResponseError -> ResponseCode.notify(this@MainActivity, throwable)
                        else -> warning(getString(R.string.text_account_binding_failed, getString(platform.label)))
                    }
                }
            })
    }

    /**
     * Builds a view intent for the alipays URI and checks whether any activity resolves it; no
     * handler means the Alipay app is treated as not installed.
     */
    private fun isAliPayInstalled(): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(packageManager)
        return componentName != null
    }

    /**
     * Shows the medal share popup with the current remote.userInfo, read fresh here rather than
     * through the lazy user field.
     */
    internal fun shareRewardsTip(item: MedalInfo) {
        sharePopup.withClickListener(ShareRewardsTipHandler(this, item))
            .show(item, remote.userInfo)
    }


    /**
     * Generates the medal share image asynchronously, and ShareAction receives the image together
     * with the module type and medal to do the actual share.
     */
    internal fun share(type:ModuleItemInfo, item: MedalInfo) {
        generateMedalImage(GenerateMedalShareImage.Params(this, item))
            .async(this, callback = ShareAction(this, type, item))
    }
}

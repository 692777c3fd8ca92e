/*
 * Wraps a lazily created PhoneNumberAuthHelper whose single TokenResultListener routes the
 * results. A success code starts AuthLoginActivity with the token, another code asks the SDK to
 * accelerate the page, and failures other than the user closing the page quit to LoginActivity.
 * sdkInit must run before toLoginAuthActivity. It stores this helper in
 * AuthLoginActivity.refHelper, registers the custom layout whose delegate wires the page's
 * buttons, and styles the page to cover the whole screen. The inLogin flag is shared by
 * toLoginAuthActivity, thirdLogin and resetInLogin.
 */
package com.gallavio.features.presentation.login

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.realSize
import com.gallavio.core.extension.textColorLight
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toDP
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.utils.Json
import com.gallavio.features.data.Agreement
import java.lang.ref.SoftReference

/**
 * The login gate: the one-click login page of the phone-number auth SDK. Its token logs in through
 * [AuthLoginActivity]; its buttons start the WeChat, QQ and Weibo logins there, or switch to the
 * phone login of [LoginActivity], which is also where the gate falls back when the SDK cannot give
 * a token.
 */
class AuthLoginHelper(private val activity: BaseActivity) {
    companion object {
        private const val TAG = "AuthLoginHelper"
    }

    /**
     * Set while a login started from the page is pending, so repeated taps start it once.
     */
    private var inLogin = false

    /**
     * Both callbacks parse their JSON string into TokenRet; a null string or a null parse result
     * does nothing.
     */
    private val listener: TokenResultListener by lazy {
        object : TokenResultListener {
            /**
             * Codes other than the two handled are ignored: 600000 hands the token on, and 600024
             * accelerates the page with a 5000 ms timeout.
             */
            override fun onTokenSuccess(json: String?) {
                json
                    ?.let { Json.gson.fromJson(json, TokenRet::class.java) }
                    ?.apply {
                        // "600001" only tells that the page is shown.
                        when (code) {
                            "600000" -> authLogin(token)
                            "600024" -> accelerateLoginPage(5000)
                        }
                    }
            }

            override fun onTokenFailed(json: String?) {
                json
                    ?.let { Json.gson.fromJson(json, TokenRet::class.java) }
                    ?.apply {
                        // Closing the SDK page and starting LoginActivity run on the UI thread.
                        activity.runOnUiThread {
                            Log.d(TAG, "[listener]onTokenFailed: $json")
                            // "700000" is the user closing the page; any other failure falls back
                            // to the phone login.
                            if (code != "700000") {
                                switchToPhoneLogin()
                            }
                        }
                    }
            }
        }
    }

    private val helper by lazy {
        PhoneNumberAuthHelper.getInstance(activity, listener)
    }

    fun sdkInit() {
        // Set before the SDK is configured so AuthLoginActivity can reach this helper; a
        // SoftReference may be cleared under memory pressure, so readers must handle null.
        AuthLoginActivity.refHelper = SoftReference(this)
        // On API 26 exactly, the page follows the orientation of the activity beneath it instead
        // of being held to sensor portrait.
        val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        helper.run {
            setAuthSDKInfo("AUTH_SDK_SECRET_PLACEHOLDER")
            // Clearing before adding keeps repeated sdkInit calls from stacking custom layouts.
            removeAuthRegisterXmlConfig()
            addAuthRegisterXmlConfig(
                AuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.layout_custom_one_click_auth, PnsViewDelegate())
                    .build()
            )

            // The dialog is sized to the full real screen, converted to dp, so with the
            // transparent background it fills the display.
            val size = activity.realSize
            setAuthUIConfig(
                AuthUIConfig.Builder()
                    .setLogBtnText(activity.getString(R.string.action_one_click_login))
                    .setLogBtnTextColor(activity.textColorLight)
                    .setNumberColor(activity.textColorPrimary)
                    .setNumberSize(24)
                    .setNavHidden(true)
                    .setLogoHidden(true)
                    .setSloganHidden(true)
                    .setSwitchAccHidden(true)
                    .setPrivacyState(false)
                    .setCheckboxHidden(true)
                    .setLightColor(true)
                    .setDialogBottom(false)
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setNavColor(Color.TRANSPARENT)
                    .setBottomNavColor(Color.TRANSPARENT)
                    .setPageBackgroundPath("bg_transparent")
                    .setDialogWidth(size.x.toDP.toInt())
                    .setDialogHeight(size.y.toDP.toInt())
                    .setScreenOrientation(screenOrientation)
                    .setAuthPageActOut("in_activity", "scale_out")
                    .create()
            )
        }
    }

    /**
     * Opens the one-click login page; the answer comes to the listener (gives up after 5000 ms).
     */
    fun toLoginAuthActivity() {
        // Clearing inLogin each time the page opens makes the third-party buttons work again.
        inLogin = false
        // Gives Agreement the carrier name before the page shows.
        Agreement.setCurrentCarrierName(helper.currentCarrierName)
        helper.getLoginToken(activity, 5000)
    }

    fun quitLoginPage() {
        helper.quitLoginPage()
    }

    /**
     * Takes the loading state off the page's login button, so that a failed login can be retried.
     */
    fun hideLoginLoading() {
        helper.hideLoginLoading()
    }

    fun resetInLogin() {
        inLogin = false
    }

    private fun authLogin(token: String) {
        activity.startActivity(
            AuthLoginActivity.newIntent(activity, AuthLoginActivity.ACTION_AUTH_LOGIN)
                .putExtra(AuthLoginActivity.PARAMS_AUTH, token)
        )
    }

    private fun thirdLogin(action: String) {
        // Repeated taps before resetInLogin or toLoginAuthActivity start nothing.
        if (inLogin) {
            return
        }
        inLogin = true
        activity.startActivity(AuthLoginActivity.newIntent(activity, action))
    }

    private fun switchToPhoneLogin() {
        // Closes the one-click page before starting LoginActivity; both the failure callback and
        // the switch button come here.
        helper.quitLoginPage()
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

    private fun accelerateLoginPage(timeout: Int) {
        // Both results are only logged.
        helper.accelerateLoginPage(timeout, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                Log.d(TAG, "accelerateLoginPage: $vendor")
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                Log.d(TAG, "accelerateLoginPage failed: $ret")
            }
        })
    }

    private inner class PnsViewDelegate : AbstractPnsViewDelegate() {
        override fun onViewCreated(container: View) {
            (container as ViewGroup).run {
                // The container may already hold the item; it is inflated only when empty, while
                // the click handlers are set again on every call.
                if (childCount == 0) {
                    addView(activity.inflate(R.layout.layout_custom_one_click_login_item), RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                }
                // Each lookup is null-safe, so a layout without one of these buttons simply lacks
                // that action.
                findViewById<AppCompatImageButton>(R.id.cancelButton)?.click { helper.quitLoginPage() }
                findViewById<AppCompatTextView>(R.id.switchButton)?.click { switchToPhoneLogin() }
                findViewById<AppCompatTextView>(R.id.wxLogin)?.click { thirdLogin(AuthLoginActivity.ACTION_WX_LOGIN) }
                findViewById<AppCompatTextView>(R.id.qqLogin)?.click { thirdLogin(AuthLoginActivity.ACTION_QQ_LOGIN) }
                findViewById<AppCompatTextView>(R.id.wbLogin)?.click { thirdLogin(AuthLoginActivity.ACTION_WB_LOGIN) }
                // The visit button also goes through thirdLogin, with its own action and the same
                // inLogin guard.
                findViewById<AppCompatTextView>(R.id.visitButton)?.click { thirdLogin(AuthLoginActivity.ACTION_CHECK_INTERESTED) }
            }
        }
    }
}

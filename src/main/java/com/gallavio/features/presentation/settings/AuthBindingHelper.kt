/*
 * Runs a one-click mobile-number binding flow on top of the gateway auth SDK, falling back to the
 * manual binding screen when it fails. sdkInit configures a full-screen, transparent SDK page and
 * registers a custom XML layout, and toBindingAuthDialog then requests a token. The shared
 * listener receives the result: a token is passed to bindByMobile, while failures quit the SDK
 * page and, through the handler, navigate to the manual binding fragment after a short delay.
 * PnsViewDelegate and ViewHolder inflate the caller's content layout into the SDK page, then move
 * the SDK's own number, button and protocol views onto placeholders in that layout.
 */
package com.gallavio.features.presentation.settings

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.locationToTop
import com.gallavio.core.extension.notifyResponseError
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.realSize
import com.gallavio.core.extension.textColorLight
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toDP
import com.gallavio.core.extension.toast
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.LinkTextView
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.Json
import com.gallavio.features.data.Agreement
import com.gallavio.features.domain.usecase.BindByMobile

/**
 * contentLayoutId is the layout inflated inside the SDK page. resetHint decides whether its hint
 * view is overwritten with the operator authorization text.
 */
class AuthBindingHelper(
    private val navigator: Navigator,
    private val fragment: BaseFragment,
    private val bindByMobile: BindByMobile,
    private val contentLayoutId: Int = R.layout.layout_custom_one_click_binding_item,
    private val resetHint: Boolean = true
) {
    companion object {
        private const val TAG = "AuthBindingHelper"
    }

    /**
     * Calls requireActivity on every access, so each use needs the fragment to be attached.
     */
    private val activity get() = fragment.requireActivity()

    /**
     * The no-argument Handler binds to the Looper of whichever thread first touches this lazy
     * value. It ignores the message contents, so any message opens the manual binding screen.
     */
    private val handler by lazy {
        object: Handler() {
            override fun handleMessage(msg: Message) {
                navigator.toFragment(fragment, "user/settings/account/binding/mobile")
            }
        }
    }

    /**
     * This one instance is passed to the SDK when the helper is created and again by
     * setAuthListener, so every token result comes through here.
     */
    private val listener: TokenResultListener by lazy {
        object : TokenResultListener {
            override fun onTokenSuccess(json: String?) {
                // Only the log line is posted to the UI thread; parsing and the code dispatch
                // below run on the thread that delivered the callback.
                fragment.runOnUiThread {
                    Log.d(TAG, "[listener]onTokenSuccess")
                }
                json
                    ?.let {
                        Json.gson.fromJson(json, TokenRet::class.java)
                    }
                    ?.apply {
                        // One code hands the token to authBinding and another starts a pre-fetch
                        // with a 5000 ms timeout. Any other success code is ignored.
                        when (code) {
                            "600000" -> authBinding(token)
                            "600024" -> accelerateLoginPage(5000)
                        }
                    }
            }

            override fun onTokenFailed(json: String?) {
                json
                    ?.let { Json.gson.fromJson(json, TokenRet::class.java) }
                    ?.apply {
                        fragment.runOnUiThread {
                            Log.d(TAG, "[listener]onTokenFailed: $json")
                            // Failures with code 700000 are dropped silently. Any other code shows
                            // a toast and then falls back to manual binding.
                            if (code != "700000") {
                                // A blank code falls back to the generic failure string instead of
                                // the SDK message.
                                if (code.isNotBlank()) fragment.toast(msg)
                                else fragment.toast(R.string.warning_binding_mobile_failed)

                                switchToMobileBinding()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Created on first access, from either sdkInit or toBindingAuthDialog, and bound to the
     * activity and the shared listener.
     */
    private val helper by lazy {
        PhoneNumberAuthHelper.getInstance(activity, listener)
    }

    fun sdkInit() {
        // On Android 8.0 a translucent activity that requests a fixed orientation throws, and this
        // page has a transparent background. So only that release uses BEHIND, and all other
        // releases force sensor portrait.
        val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        helper.run {
            setAuthSDKInfo("AUTH_SDK_SECRET_PLACEHOLDER")
            // Resolves to the private function below, which clears any earlier layout first.
            // Calling sdkInit twice therefore does not stack two custom layouts.
            addAuthRegisterXmlConfig(this)

            // The dialog is sized to the real screen size. Together with the hidden nav bar, logo,
            // slogan and checkbox and the transparent colours, this makes the SDK page a
            // see-through overlay for the custom layout.
            val size = activity.realSize
            setAuthUIConfig(
                AuthUIConfig.Builder()
                    .setLogBtnText(activity.getString(R.string.action_one_click_binding))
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
     * The carrier name is stored before the token request because Agreement.getLinks and
     * getOperatorAuth read it later, when ViewHolder builds the protocol text. The token result
     * arrives in listener, with a 5000 ms timeout.
     */
    fun toBindingAuthDialog() {
        Agreement.setCurrentCarrierName(helper.currentCarrierName)
        helper.getLoginToken(activity, 5000)
    }

    private fun setAuthListener() {
        helper.setAuthListener(listener)
    }

    /**
     * Inside run, the inner call resolves to the SDK's own overload that takes an
     * AuthRegisterXmlConfig, not to this function, so there is no recursion.
     */
    private fun addAuthRegisterXmlConfig(helper: PhoneNumberAuthHelper): Unit = helper.run {
        removeAuthRegisterXmlConfig()
        addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_custom_one_click_auth, PnsViewDelegate(contentLayoutId))
                .build()
        )
    }

    /**
     * On success the SDK page is closed with a confirmation toast. On failure the error is
     * reported and the flow drops to manual binding.
     */
    private fun authBinding(token: String) {
        bindByMobile(BindByMobile.Params(token))
            .async(fragment, object : Callback<Unit> {
            override fun success(result: Unit) {
                helper.quitLoginPage()
                fragment.toast(R.string.text_mobile_binding_success)
            }

            override fun failed(throwable: Throwable) {
                fragment.notifyResponseError(throwable)
                switchToMobileBinding()
            }
        })
    }

    /**
     * Recurses up through every ancestor, applying the action to each one. It stops at the first
     * parent that is not a ViewGroup, which is the top of the view hierarchy.
     */
    private fun applyToParent(view: View, action: (ViewGroup) -> Unit) {
        view.parent
            ?.let { it as? ViewGroup }
            ?.apply {
                action(this)
                applyToParent(this, action)
            }
    }

    /**
     * Quits the SDK page first, then sends the navigation message 300 ms later rather than
     * navigating in the same step.
     */
    private fun switchToMobileBinding() {
        helper.quitLoginPage()
        handler.sendEmptyMessageDelayed(0, 300)
    }

    /**
     * The SDK calls onViewCreated with the container for the custom layout.
     */
    private inner class PnsViewDelegate(private val resId: Int) : AbstractPnsViewDelegate() {
        override fun onViewCreated(container: View) {
            val holder = ViewHolder(container, resId)
            (container as ViewGroup).run {
                // The content is added only to an empty container, so a reused container never
                // gets a second copy. A fresh ViewHolder still inflates and binds on every call.
                if (childCount == 0) {
                    addView(holder.itemView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
                holder.bind(container)
            }
        }
    }

    /**
     * Inflates the content eagerly. init registers the layout pass that rearranges the SDK views,
     * and bind wires the clicks.
     */
    inner class ViewHolder(container: View, resId: Int) {
        val itemView: View = activity.inflate(resId)

        init {
            container.observeGlobalLayout {
                (container.parent as? ViewGroup)
                    ?.apply group@{
                        // Runs on every layout pass, clearing the background of each ancestor so
                        // the transparent page shows the screen behind it.
                        applyToParent(container) { it.background = null }

                        // the tag marks a parent whose views were already rearranged
                        val wasInit = tag?.let { it as? Boolean } ?: false
                        // The Boolean tag on the SDK parent limits the rearranging below to the
                        // first layout pass, even if the callback fires again.
                        if (!wasInit) {
                            tag = true

                            findViewById<View>(R.id.authsdk_number_view)
                                .locationToTop(findViewById<MediumBoldTextView>(R.id.phoneNumber))

                            // The SDK login button takes the size and background of bindingButton,
                            // then is positioned over it.
                            findViewById<View>(R.id.authsdk_login_view)
                                .apply {
                                    layout {
                                        it.width = this@group.findViewById<AppCompatTextView>(R.id.bindingButton).width
                                        it.height = this@group.findViewById<AppCompatTextView>(R.id.bindingButton).height
                                    }
                                    background = this@group.findViewById<AppCompatTextView>(R.id.bindingButton).background
                                }.locationToTop(findViewById<AppCompatTextView>(R.id.bindingButton))

                            (findViewById<ViewGroup>(R.id.authsdk_protocol_view))
                                .apply {
                                    // The SDK protocol view is positioned at the agreement
                                    // placeholder and emptied. A new LinkTextView then copies the
                                    // placeholder's colour and pixel text size; textSize is in
                                    // pixels, hence COMPLEX_UNIT_PX.
                                    locationToTop(this@group.findViewById<LinkTextView>(R.id.agreement))
                                    removeAllViews()
                                }.addView(LinkTextView(activity).apply {
                                    setTextColor(this@group.findViewById<LinkTextView>(R.id.agreement).textColors)
                                    setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        this@group.findViewById<LinkTextView>(R.id.agreement).textSize
                                    )
                                }.apply {
                                    setText(R.string.text_agreement, Agreement.getLinks(activity))
                                })

                            if (resetHint) {
                                (findViewById<AppCompatTextView>(R.id.hint)).setText(Agreement.getOperatorAuth(activity))
                            }
                        }

                    }
            }
        }

        /**
         * Posted so that it runs after the container is attached and has a parent. Tapping the
         * container itself closes the SDK page, and contentPanel consumes its own taps with an
         * empty handler so those taps don't reach the container.
         */
        fun bind(container: View) {
            container.post {
                (container.parent as? ViewGroup)
                    ?.apply {
                        container.isClickable = true
                        container.isFocusable = true
                        container.click { helper.quitLoginPage() }

                        findViewById<AppCompatImageButton>(R.id.cancelButton)
                            .expandTouchDelegate(8.dp)
                        findViewById<AppCompatImageButton>(R.id.cancelButton)
                            .click { helper.quitLoginPage() }

                        findViewById<AppCompatTextView>(R.id.switchButton).click {
                            switchToMobileBinding()
                        }

                        findViewById<ConstraintLayout>(R.id.contentPanel).apply {
                            isClickable = true
                            isFocusable = true
                            click { }
                        }
                    }
            }
        }
    }

    /**
     * Pre-fetches the number with the given timeout in milliseconds. The result is only logged,
     * and nothing in this flow waits for it.
     */
    fun accelerateLoginPage(timeout: Int) {
        helper.accelerateLoginPage(timeout, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                Log.e(TAG, "预取号成功: $vendor")
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                Log.e(TAG, "预取号失败：, $ret")
            }
        })
    }

}

/*
 * Shows an SMS-code entry screen that reads the captcha type, mobile and code from arguments built
 * by the companion's arguments(), and hands each completed code to the hosting activity based on
 * the type. A CountDownTimer fetched per type drives the resend label. The label is set once from
 * millisLeft in onViewCreated, then kept current by the registered callback on each tick and on
 * finish. Resending asks the activity for a new captcha and starts the timer only in the success
 * lambda. Callbacks are detached in onDestroyView for the code view and in onDestroy for the
 * timer.
 */
package com.gallavio.features.presentation.login

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.comingSoon
import com.gallavio.core.extension.getSecret
import com.gallavio.core.extension.gone
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.VerifyCodeView
import com.gallavio.core.utils.CountDownTimer
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.presentation.main.MainActivity
import kotlinx.android.synthetic.main.layout_fragment_login_message_verify.*

@FragmentDestination(url = "login/messageVerify", group = "login")
class MessageVerifyFragment : BaseFragment() {
    // Lazy, so a missing type throws only when first read; valueOf also throws on an unknown name,
    // which arguments() cannot produce since it stores type.name.
    private val type by lazy {
        arguments?.getString(PARAMS_TYPE)?.run {
            CaptchaType.valueOf(this)
        } ?: throw IllegalArgumentException("Need type")
    }
    private val mobile by lazy {
        arguments?.getString(PARAMS_MOBILE) ?: throw IllegalArgumentException("Need mobile")
    }
    private val code by lazy {
        arguments?.getString(PARAMS_CODE) ?: throw IllegalArgumentException("Need code")
    }
    // Assigned only when the timer lazy runs, so onDestroy checks isInitialized before removing
    // it.
    private lateinit var timerCallback: CountDownTimer.Callback
    private val timer by lazy {
        // The callback checks view, so ticks that arrive after the view is destroyed change
        // nothing. The timer is shared, so the callback is removed at onDestroy.
        CountDownTimer.get(type).apply {
            addCallback(object : CountDownTimer.Callback {
                override fun onTick(millis: Long) {
                    view?.run {
                        // Whole seconds come from integer division, so 59_999 ms left shows 59.
                        resendTimer.text = getString(
                            R.string.text_resend_timer,
                            millisLeft() / DateUtils.SECOND_IN_MILLIS
                        )
                        resendTimer.isEnabled = false
                    }
                }

                override fun onFinish() {
                    view?.run {
                        resendTimer.setText(R.string.action_resend)
                        resendTimer.isEnabled = true
                    }
                }
            }.also { timerCallback = it })
        }
    }
    private val voiceVerifyPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_voice_verify_code)
            .message(R.string.text_voice_verify_code)
            .withConfirmAction { it.dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButton.click { findNavController().navigateUp() }
        setOnBackPressed { findNavController().navigateUp() }
        // The code is concatenated directly in front of mobile.getSecret() with no separator.
        hint.text = getString(R.string.hint_message_sent_to, code + mobile.getSecret())
        verifyCode.addCallback(object : VerifyCodeView.Callback {
            override fun onInputComplete(text: String) {
                navigation(text)
            }

            override fun onInputIncomplete() = Unit
        })
        // This first read of timer creates it and registers the callback. The label is set here
        // because the callback only reacts to later ticks or a later finish.
        if (timer.millisLeft() <= 0L) {
            resendTimer.setText(R.string.action_resend)
            resendTimer.isEnabled = true
        } else {
            resendTimer.text = getString(
                R.string.text_resend_timer,
                timer.millisLeft() / DateUtils.SECOND_IN_MILLIS
            )
            resendTimer.isEnabled = false
        }
        resendTimer.click { sendCaptcha() }
        // 切换验证方式
        switchButton.gone()
        switchButton.click { comingSoon() }
        adjustForInputMethod(inputPanel, listOf(inputPanel))
    }

    override fun toLogin() = Unit

    override fun onHidden() {
        super.onHidden()
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached with the view so input completed on a dead view cannot call navigation.
        verifyCode.clearCallbacks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checking isInitialized avoids creating the timer just to remove a callback when the view
        // was never built.
        if (::timerCallback.isInitialized) timer.removeCallbacks(timerCallback)
    }

    // The type selects the receiving activity. LOGIN casts to LoginActivity and UPMOBILE to
    // MainActivity without a check, so a different host throws ClassCastException. UPPWD accepts
    // either host and ignores any other host. Any other type does nothing.
    private fun navigation(captcha: String) {
        when (type) {
            CaptchaType.LOGIN -> {
                (requireActivity() as LoginActivity).loginByCaptcha(
                    mobile,
                    code,
                    captcha
                )
            }
            CaptchaType.UPPWD -> {
                val activity = requireActivity()
                when (activity) {
                    is LoginActivity -> activity.checkCaptcha(this, mobile, code, captcha)
                    is MainActivity -> activity.checkCaptcha(this, mobile, code, captcha)
                    else -> Unit
                }
            }
            CaptchaType.UPMOBILE -> {
                (requireActivity() as MainActivity).updateMobile(
                    mobile,
                    code,
                    captcha
                )
            }
            else -> Unit
        }
    }

    // Same call on either host type; any other host makes the click a no-op. The countdown
    // restarts only when the activity invokes the lambda.
    private fun sendCaptcha() {
        when (val activity = requireActivity()) {
            is LoginActivity -> activity.getCaptcha(mobile, code, type) {
                timer.start()
            }
            is MainActivity -> activity.getCaptcha(mobile, code, type) {
                timer.start()
            }
        }
    }

    companion object {
        private const val PARAMS_TYPE = "type"
        private const val PARAMS_MOBILE = "mobile"
        private const val PARAMS_CODE = "code"
        /**
         * Builds the bundle that the lazy fields read back; the type goes in by name so valueOf
         * can restore it.
         */
        fun arguments(type: CaptchaType, mobile: String, code: String) = bundleOf(
            PARAMS_TYPE to type.name,
            PARAMS_MOBILE to mobile,
            PARAMS_CODE to code
        )
    }

    override fun layoutId(): Int = R.layout.layout_fragment_login_message_verify

    override fun path(): String = "login/messageVerify"
}

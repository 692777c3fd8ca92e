/*
 * Shows the user's code and mobile number and asks MainActivity for an UPPWD captcha when the
 * button is tapped. In the callback given to getCaptcha, it opens message verification and starts
 * a countdown. The countdown comes from CountDownTimer.get by captcha type, so it can keep
 * counting when this screen is gone. onResume sets the button's label and enabled state, and the
 * timer callback keeps them in step. The callback is removed in onDestroy.
 */
package com.gallavio.features.presentation.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.utils.CountDownTimer
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.presentation.main.MainActivity
import kotlinx.android.synthetic.main.layout_fragment_settings_get_captcha.view.*

@FragmentDestination(url = "user/settings/getCaptcha", group = "user")
class GetCaptchaFragment : BaseFragment() {

    // Read from remote on first access, which happens when the title is filled in initializeViews.
    private val user: UserInfo by lazy { remote.userInfo }

    // The timer is looked up by CaptchaType.UPPWD, not created per fragment. Its callbacks can
    // fire when this fragment has no view, so each one checks view first. The callback added here
    // is removed at onDestroy.
    private lateinit var timerCallback: CountDownTimer.Callback
    // Lazy, so the timer is fetched and the callback registered on first access. onResume always
    // reaches it through buttonEnable, so the first resume does this.
    private val timer: CountDownTimer by lazy {
        CountDownTimer.get(CaptchaType.UPPWD).apply {
            addCallback(object : CountDownTimer.Callback {
                override fun onTick(time: Long) {
                    if (view != null) {
                        // Long division truncates the remaining time, so 59 999 ms left shows 59.
                        view!!.getCaptchaButton.text =
                            getString(R.string.text_resend_timer, millisLeft() / 1000)
                    }
                }

                override fun onFinish() {
                    if (view != null) {
                        view!!.getCaptchaButton.setText(R.string.text_get_captcha)
                        // buttonEnable is read again here, so the button is enabled only if
                        // millisLeft has reached 0 or below.
                        view!!.getCaptchaButton.isEnabled = buttonEnable
                    }
                }
            }.also { timerCallback = it })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        view!!.backButton.click {
            findNavController().navigateUp()
        }
        view!!.toolbarTitle.setText(R.string.title_get_captcha)
        view!!.title.text = getString(R.string.text_settings_get_captcha, user.code + user.mobile)
        view!!.getCaptchaButton.click {
            // mobile and code are read once and captured, so the captcha request and the verify
            // screen use the same number.
            val mobile = user.mobile
            val code = user.code
            (requireActivity() as MainActivity).getCaptcha(mobile, code, CaptchaType.UPPWD) {
                navigator.toMessageVerifyFragment(this@GetCaptchaFragment, CaptchaType.UPPWD, mobile)
                // The countdown starts only inside the callback given to getCaptcha, after
                // navigating away. It is never started from the tap itself.
                timer.start()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The timer may have ticked or finished while the screen was hidden, so label and enabled
        // state are rebuilt here. With 0 ms left, the button is enabled and shows the default
        // text.
        view!!.getCaptchaButton.isEnabled = buttonEnable
        if (timer.millisLeft() > 0) {
            view!!.getCaptchaButton.text = getString(R.string.text_resend_timer, timer.millisLeft() / 1000)
        } else {
            view!!.getCaptchaButton.setText(R.string.text_get_captcha)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the lazy timer was never touched, no callback exists. The check also avoids creating
        // the timer just to remove the callback.
        if (::timerCallback.isInitialized) timer.removeCallbacks(timerCallback)
    }

    // True only when no time remains: 0 ms enables the button, 1 500 ms keeps it disabled.
    private val buttonEnable: Boolean
        get() = timer.millisLeft() <= 0L

    override fun layoutId() = R.layout.layout_fragment_settings_get_captcha

    override fun path() = "user/settings/getCaptcha"
}

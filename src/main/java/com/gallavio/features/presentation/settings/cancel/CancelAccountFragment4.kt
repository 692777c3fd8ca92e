/*
 * Runs the account-cancellation step where the user confirms with a verification code. The area
 * code and mobile number come from the stored user info and are shown read-only. The send button
 * requests a code of the cancellation type and then starts the shared countdown. While the
 * countdown runs, the send button stays disabled; when it finishes, the button is enabled again.
 * The next button stays enabled only while the code field is valid, and it checks the entered code
 * before navigating to the cancel_account_2 path.
 */
package com.gallavio.features.presentation.settings.cancel

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseEditFragment
import com.gallavio.core.ui.widget.ExtendedEditText
import com.gallavio.core.utils.CountDownTimer
import com.gallavio.core.utils.NUMBER_REGEX
import com.gallavio.core.utils.isValid
import com.gallavio.core.utils.matchInput
import com.gallavio.core.utils.trimText
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.domain.usecase.CheckCancelCaptcha
import com.gallavio.features.domain.usecase.GetCaptcha
import kotlinx.android.synthetic.main.layout_fragment_cancel_account_4.*
import javax.inject.Inject

@FragmentDestination(
    group = "user",
    url = "user/settings/cancel_account_4"
)
class CancelAccountFragment4 : BaseEditFragment() {

    @Inject
    lateinit var getCaptcha: GetCaptcha

    @Inject
    lateinit var checkCaptcha: CheckCancelCaptcha

    /**
     * Read once on first use and then reused, so later changes to remote.userInfo are not seen by
     * this screen.
     */
    private val user by lazy {
        remote.userInfo
    }
    /**
     * The countdown is created lazily and its callbacks test for a live view, so ticks that arrive
     * after this fragment's view is destroyed change nothing. The timer is shared, so the callback
     * added here is removed at onDestroy.
     */
    private lateinit var timerCallback: CountDownTimer.Callback
    private val timer by lazy {
        CountDownTimer.get(CaptchaType.CANCELLATION).apply {
            addCallback(object : CountDownTimer.Callback {
                override fun onTick(millisUntilFinished: Long) {
                    view?.run {
                        // Uses the timer's millisLeft() rather than millisUntilFinished, and
                        // integer division drops the fraction, so 59,500 ms left shows 59.
                        verifyButton.text =
                            getString(
                                R.string.text_resend_timer,
                                millisLeft() / 1000
                            )
                        verifyButton.isEnabled = false
                    }
                }

                override fun onFinish() {
                    view?.let {
                        verifyButton.setText(R.string.action_get_verify_code)
                        updateVerifyButtonState()
                    }
                }

            }.also { timerCallback = it })
        }
    }


    override fun path(): String {
        return "user/settings/cancel_account_4"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    override fun onHidden() {
        super.onHidden()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is touched only if the callback was set, because reading timer here would
        // otherwise run the lazy block and attach a new callback during teardown.
        if (::timerCallback.isInitialized) timer.removeCallbacks(timerCallback)
    }

    private fun initializeViewModel() {
    }

    private fun initializeViews() {

        setOnBackPressed { findNavController().navigateUp() }
        backButton.click { findNavController().navigateUp() }
        toolbarTitle.setText(R.string.text_cancel_account)

        ereaCode.text = user.code
        editMobile.isEnabled = false
        editMobile.setText(user.mobile)
        // Digits only, exactly six characters; the default action from matchInputEx,
        // updateSubmitButtonState, keeps the next button tied to this field's validity.
        editVerifyCode.matchInputEx(
            R.string.label_verify_code,
            NUMBER_REGEX,
            6,
            6,
        )
        // Reading timer here forces the lazy init that attaches the tick callback; a countdown
        // still running from an earlier visit keeps its disabled label instead of offering a new
        // send.
        if (timer.millisLeft() <= 0L) {
            verifyButton.setText(R.string.action_get_verify_code)
            updateVerifyButtonState()
        } else {
            verifyButton.run {
                text = getString(R.string.text_resend_timer, timer.millisLeft() / 1000)
                isEnabled = false
            }
        }
        // Sends the trimmed text of the disabled mobile field together with the stored area code.
        verifyButton.click {
            getCaptcha(editMobile.trimText(), user.code)

        }

        // Starts disabled; only updateSubmitButtonState turns it on, once the code field is valid.
        nextStepButton.isEnabled = false
        nextStepButton.click {
            cancelAccount()
        }

    }


    private fun getCaptcha(mobile: String, code: String) {
        getCaptcha.invoke(GetCaptcha.Params(mobile, code, CaptchaType.CANCELLATION))
            .async(this) {
                // An empty result skips the notice, but the countdown still starts.
                if (it.isNotEmpty()) notify("验证码： $it")
                timer.start()
            }
    }

    private fun cancelAccount() {

        // Sends mobile, area code and the entered code; navigation happens only inside the
        // callback passed to async.
        checkCaptcha(
            CheckCancelCaptcha.Params(
                editMobile.trimText(), user.code,
                editVerifyCode.trimText()
            )
        ).async(
            this, callback = {
                navigator.toFragment(this, "user/settings/cancel_account_2")
            }
        )
    }

    /**
     * Wraps matchInput so that updateSubmitButtonState is the default action for any field set up
     * here.
     */
    private fun ExtendedEditText.matchInputEx(
        @StringRes labelRes: Int,
        regex: Regex? = null,
        minLimit: Int = 0,
        maxLimit: Int = Int.MAX_VALUE,
        action: () -> Unit = { updateSubmitButtonState() },
        check: (String) -> Boolean = { true },
        onFocus: (Boolean) -> Unit = {}
    ) {
        matchInput(labelRes, regex, minLimit, maxLimit, action, check, onFocus)
    }

    /**
     * Only the code field is asked to hide the keyboard; the mobile field is disabled and never
     * takes input.
     */
    override fun hideKeyboard() {
        editVerifyCode.hideKeyboard()
    }

    internal fun updateSubmitButtonState() {
        nextStepButton.isEnabled = editVerifyCode.isValid()
    }

    /**
     * Enables the button unconditionally, whatever the fields contain; it is called only where no
     * countdown remains.
     */
    internal fun updateVerifyButtonState() {
        verifyButton.isEnabled = true
    }

    override fun layoutId() = R.layout.layout_fragment_cancel_account_4
}

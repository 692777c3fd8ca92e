/*
 * Runs the forgot-password step: the user picks an area code and enters a phone number, then a
 * captcha is requested through the hosting LoginActivity. When getCaptcha calls back, the screen
 * moves to message verification and starts a shared countdown. The area code list and the current
 * area code load asynchronously into selectedAreaCode, and the picker also writes into that
 * property. The verify button's enabled state combines phone length, the countdown and a non-empty
 * area code. It is recomputed on text change, on show, at setup and when the countdown finishes.
 */
package com.gallavio.features.presentation.login

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.picker.AreaCodePicker
import com.gallavio.core.utils.CountDownTimer
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.domain.bean.AreaCodeInfo
import com.gallavio.features.domain.usecase.GetAreaCodeList
import com.gallavio.features.domain.usecase.GetCurrentAreaCode
import kotlinx.android.synthetic.main.layout_fragment_login_forgot_password.*
import javax.inject.Inject
import kotlin.properties.Delegates

@FragmentDestination(
    url = "login/password/forgot",
    group = "login"
)
class ForgotPasswordFragment : BaseFragment() {

    @Inject
    lateinit var getAreaCodeList: GetAreaCodeList

    @Inject
    lateinit var getCurrentAreaCode: GetCurrentAreaCode

    /**
     * The countdown is looked up by captcha type, so its callbacks reach views only through view?,
     * since a tick or finish can arrive while this fragment has no view. The timer is shared, so
     * the callback added here is removed at onDestroy.
     */
    private lateinit var timerCallback: CountDownTimer.Callback
    private val timer by lazy {
        // The timer@ label makes millisLeft in onTick read the timer, not the fragment. Seconds
        // are truncated, so 59,900 ms left shows 59.
        CountDownTimer.get(CaptchaType.UPPWD).apply timer@{
            addCallback(object : CountDownTimer.Callback {
                override fun onTick(millisUntilFinished: Long) {
                    view?.apply {
                        verifyButton.text = getString(
                            R.string.text_resend_timer,
                            this@timer.millisLeft() / 1000
                        )
                    }
                }

                override fun onFinish() {
                    view?.apply {
                        verifyButton.setText(R.string.text_get_captcha)
                        // With the countdown over, the button turns back on only if the number and
                        // area code still pass isButtonEnable.
                        verifyButton.isEnabled = isButtonEnable()
                    }
                }

            }.also { timerCallback = it })
        }
    }

    private val areaCodePicker by lazy {
        AreaCodePicker(requireContext()).setSelectListener {
            selectedAreaCode = it
        }
    }

    /**
     * The observer writes to the areaCode view, so assignments need the view to exist. Assigning
     * an equal value leaves the view untouched.
     */
    internal var selectedAreaCode by Delegates.observable(AreaCodeInfo.empty()) { _, old, new ->
        if (old != new) {
            areaCode.visible()
            areaCode.text = new.name
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    override fun layoutId(): Int = R.layout.layout_fragment_login_forgot_password

    override fun path(): String = "login/password/forgot"

    override fun initializeData() {
        super.initializeData()
        // The list's first entry is used only while no area code is set, so the current area code
        // is kept. it[0] requires a non-empty list.
        getAreaCodeList().async(this, true) {
            if (!selectedAreaCode.isNotEmpty()) selectedAreaCode = it[0]
            areaCodePicker.setData(it)
        }
        // Whichever call finishes first, the current area code wins. If it arrives after the list,
        // it replaces it[0]. If it arrives before, the list branch keeps it.
        getCurrentAreaCode().async(this) {
            selectedAreaCode = it
        }
    }

    override fun onShown() {
        super.onShown()
        if (phoneNumber.text.isNullOrBlank()){
            phoneNumber.requestFocus()
            phoneNumber.showKeyboard()
        }
        verifyButton.isEnabled = isButtonEnable()

        // The label is rebuilt here so a running countdown shows its remaining seconds at once,
        // without waiting for the next tick. Reading timer here also creates it and registers the
        // callback on first use.
        if (timer.millisLeft() > 0) {
            verifyButton.text = getString(
                R.string.text_resend_timer,
                timer.millisLeft() / 1000
            )
        } else {
            verifyButton.setText(R.string.text_get_captcha)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lateinit check avoids forcing the lazy timer into existence just to remove a
        // callback that was never added.
        if (::timerCallback.isInitialized) timer.removeCallbacks(timerCallback)
    }

    private fun initializeViews() {
        backButton click {
            findNavController().navigateUp()
        }

        phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                verifyButton.isEnabled = isButtonEnable()
                // Focus moves on every change while the trimmed length is 5 to 11. Typing a sixth
                // digit calls nextFocus again.
                if (isPhoneNumberValid()) {
                    phoneNumber.nextFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // This caps the raw text at 11 characters, matching the upper bound checked on the trimmed
        // text.
        phoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))

        areaCode click {
            areaCodePicker.show(selectedAreaCode)
        }

        verifyButton click {
            if (isPhoneNumberValid()) {
                val phone = phoneNumber.text.toString().trim()
                (requireActivity() as LoginActivity).getCaptcha(
                    phone,
                    selectedAreaCode.code,
                    CaptchaType.UPPWD
                ) {
                    // Navigation and the countdown happen only when getCaptcha invokes this block.
                    // An invalid number instead shows a warning and requests nothing.
                    navigator.toMessageVerifyFragment(
                        this,
                        CaptchaType.UPPWD,
                        phone,
                        selectedAreaCode.code
                    )
                    timer.start()
                }
            } else {
                warning(R.string.warning_phone_number_invalid)
            }
        }
        // This sets the initial state before any text is typed. Usually it is disabled until an
        // area code loads.
        verifyButton.isEnabled = isButtonEnable()
        adjustForInputMethod(inputPanel, listOf(inputPanel))
    }

    override fun toLogin() {
    }

    /**
     * Length is counted on the trimmed text, the number that is sent.
     */
    private fun isPhoneNumberValid(): Boolean =
        phoneNumber.text.toString().trim().run { 5 <= length && 11 >= length }

    /**
     * "12345" with a loaded area code and no countdown gives true. The same input during a
     * countdown gives false.
     */
    internal fun isButtonEnable(): Boolean =
        isPhoneNumberValid() && timer.millisLeft() <= 0 && selectedAreaCode.isNotEmpty()
}

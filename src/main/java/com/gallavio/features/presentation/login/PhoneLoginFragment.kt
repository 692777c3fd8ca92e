/*
 * Phone-number login screen that asks for a login captcha and then moves on to message
 * verification. The selected area code lives in an observable property: the area-code list fills
 * the picker, and the current area code replaces the list's first entry when it arrives. Picker
 * choices also go through this property, and it shows the chosen name in the view. The verify
 * button is enabled only while the number is valid and the login countdown timer is idle. A click
 * requires the agreement checkbox, requests the captcha, navigates on callback and starts the
 * timer, whose callback rewrites the button label until it is removed in onDestroy.
 */
package com.gallavio.features.presentation.login

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.hideKeyboard
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.picker.AreaCodePicker
import com.gallavio.core.ui.popup.showTips
import com.gallavio.core.ui.widget.ExtendedEditText
import com.gallavio.core.ui.widget.LinkTextView
import com.gallavio.core.utils.CountDownTimer
import com.gallavio.features.data.Agreement
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.AreaCodeInfo
import com.gallavio.features.domain.usecase.GetAreaCodeList
import com.gallavio.features.domain.usecase.GetCurrentAreaCode
import kotlin.properties.Delegates
import javax.inject.Inject

@FragmentDestination(group = "login", url = "login/phone")
class PhoneLoginFragment : BaseFragment() {

    @Inject
    lateinit var getAreaCodeList: GetAreaCodeList

    @Inject
    lateinit var getCurrentAreaCode: GetCurrentAreaCode

    @Inject
    lateinit var still: StillPrefs

    private lateinit var timerCallback: CountDownTimer.Callback
    /**
     * The callback is registered once, on first access, and kept in timerCallback so onDestroy can
     * remove that same instance.
     */
    private val timer: CountDownTimer by lazy {

        CountDownTimer.get(CaptchaType.LOGIN).apply {
            addCallback(
                object : CountDownTimer.Callback {
                    override fun onTick(millisUntilFinished: Long) {
                        // Ticks can still arrive after the view is destroyed while the fragment
                        // lives, so updates are dropped when there is no view.
                        if (view == null) return
                        // The label uses the timer's own millisLeft(), not the tick argument;
                        // integer division truncates, so 59_500 ms shows 59.
                        requireView().findViewById<AppCompatTextView>(R.id.verifyButton)
                            .text =
                            getString(R.string.text_resend_timer, millisLeft() / 1000)
                    }

                    // When the countdown ends, the label is restored and the enabled state is
                    // re-evaluated, because isButtonEnable now depends only on the number.
                    override fun onFinish() {
                        if (view == null) return
                        requireView().findViewById<AppCompatTextView>(R.id.verifyButton)
                            .setText(R.string.text_get_captcha)
                        requireView().findViewById<AppCompatTextView>(R.id.verifyButton).isEnabled =
                            isButtonEnable()
                    }

                }.also { timerCallback = it })
        }
    }

    /**
     * Created lazily because it needs a context; a selection is assigned to selectedAreaCode, so
     * the observer below updates the label.
     */
    private val areaCodePicker by lazy {
        AreaCodePicker(requireContext())
            .setSelectListener {
                selectedAreaCode = it
            }
    }

    /**
     * Starts from AreaCodeInfo.empty() and touches the view only when the new value differs from
     * the old one, so it must be assigned only while the view exists, since requireView throws
     * otherwise.
     */
    private var selectedAreaCode: AreaCodeInfo by Delegates.observable(AreaCodeInfo.empty()) { _, old, new ->

        if (old != new) {
            requireView().findViewById<AppCompatTextView>(R.id.areaCode).visible()
            requireView().findViewById<AppCompatTextView>(R.id.areaCode).text = new.name
        }

    }

    /**
     * Set once the current area code arrives, so a later area-code list result cannot overwrite it
     * with the list's first entry.
     */
    private var currentAreaCodeResolved = false

    override fun layoutId(): Int = R.layout.layout_fragment_login_by_phone

    override fun path(): String = "login/phone"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and initial view state are set on every new view, including one restored from
        // a saved state.
        initializeViews()
    }

    /**
     * Views initializations.
     */
    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click { requireActivity().finish() }

        requireView().findViewById<ExtendedEditText>(R.id.phoneNumber).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluated on every edit, so the button follows the 5..11 length rule as the
                // user types.
                requireView().findViewById<AppCompatTextView>(R.id.verifyButton).isEnabled =
                    isButtonEnable()
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        // Caps input at 11 characters, the upper bound checked by isPhoneNumberValid; assigning
        // filters replaces any filters already set on the field.
        requireView().findViewById<ExtendedEditText>(R.id.phoneNumber).filters =
            arrayOf(InputFilter.LengthFilter(11))

        requireView().findViewById<AppCompatTextView>(R.id.areaCode).click {
            // Opens the picker on the current selection.
            areaCodePicker.show(selectedAreaCode)
        }

        //get verify code
        requireView().findViewById<AppCompatTextView>(R.id.verifyButton).click {
            // Nothing happens unless the agreement checkbox is ticked; otherwise ensureSelect
            // shows a tip instead.
            ensureSelect {
                if (isPhoneNumberValid()) {
                    val phoneNumber =
                        requireView().findViewById<ExtendedEditText>(R.id.phoneNumber).text.toString().trim()
                    (requireActivity() as LoginActivity).getCaptcha(
                        phoneNumber,
                        selectedAreaCode.code,
                        CaptchaType.LOGIN
                    ) {
                        // Navigation and timer start run only inside the callback passed to
                        // getCaptcha, not right after the request.
                        navigator.toMessageVerifyFragment(
                            this@PhoneLoginFragment,
                            CaptchaType.LOGIN,
                            phoneNumber,
                            selectedAreaCode.code
                        )
                        timer.start()
                    }
                } else warning(R.string.warning_phone_number_invalid)
            }
        }
        // Sets the initial enabled state for a fresh view, e.g. disabled when the field is empty.
        requireView().findViewById<AppCompatTextView>(R.id.verifyButton).isEnabled =
            isButtonEnable()

        //switch to password login
        requireView().findViewById<AppCompatTextView>(R.id.switchLogin).click {
            navigator.toFragment(this@PhoneLoginFragment, "login/password")
        }

        // Unchecked on every new view, so the agreement must be accepted again each time.
        requireView().findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked = false

        requireView().findViewById<LinkTextView>(R.id.agreement).setText(
            R.string.text_agreement_short,
            Agreement.getCommonLinks(requireContext())
        )

        adjustForInputMethod(
            requireView().findViewById<AppCompatTextView>(R.id.switchLogin),
            listOf(
                requireView().findViewById<ConstraintLayout>(R.id.inputPanel),
                requireView().findViewById<AppCompatTextView>(R.id.switchLogin)
            )
        )
    }

    override fun initializeData() {
        super.initializeData()
        // it[0] throws if the list is empty. The first list entry is used only until the current
        // area code has been resolved.
        getAreaCodeList().async(this, true) {
            if (!currentAreaCodeResolved) selectedAreaCode = it[0]
            areaCodePicker.setData(it)
        }
        // If this result arrives after the list, it replaces the list's first entry. If it arrives
        // first, the flag makes the list only fill the picker.
        getCurrentAreaCode().async(this) {
            currentAreaCodeResolved = true
            selectedAreaCode = it
        }
    }


    override fun onShown() {
        super.onShown()

        // Focus and keyboard are requested only when no number has been typed yet.
        if (requireView().findViewById<ExtendedEditText>(R.id.phoneNumber).text.isNullOrBlank()) {
            requireView().findViewById<ExtendedEditText>(R.id.phoneNumber).requestFocus()
            requireView().findViewById<ExtendedEditText>(R.id.phoneNumber).showKeyboard()
        }

        requireView().findViewById<AppCompatTextView>(R.id.verifyButton).isEnabled =
            isButtonEnable()

        // Restores the label from the running timer when returning to this screen, e.g. 30_400 ms
        // left shows 30.
        if (timer.millisLeft() > 0)
            requireView().findViewById<AppCompatTextView>(R.id.verifyButton).text =
                getString(R.string.text_resend_timer, timer.millisLeft() / 1000)
        else requireView().findViewById<AppCompatTextView>(R.id.verifyButton)
            .setText(R.string.text_get_captcha)

    }

    override fun onHidden() {
        super.onHidden()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checking the callback first avoids touching the lazy timer when it was never created,
        // which would register a callback just to remove it.
        if (::timerCallback.isInitialized) timer.removeCallbacks(timerCallback)
    }

    private fun isPhoneNumberValid(): Boolean =
        requireView().findViewById<ExtendedEditText>(R.id.phoneNumber).text.toString().length in 5..11

    /**
     * Enabled only for a valid number while no captcha countdown is running.
     */
    private fun isButtonEnable(): Boolean {
        // A millisLeft of zero or below means no countdown is running.
        return isPhoneNumberValid() && timer.millisLeft() <= 0
    }

    /**
     * Do something if select agreement.
     */
    private fun ensureSelect(action: () -> Unit) {
        // When unchecked, the action is skipped, a tip is anchored to the checkbox and the
        // keyboard is hidden so the tip is visible.
        if (requireView().findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked) action()
        else {
            requireView().findViewById<AppCompatCheckBox>(R.id.checkbox)
                .showTips(R.string.hint_login_after_read_agreement)
            activity?.hideKeyboard()
        }
    }

    override fun toLogin() {
    }
}

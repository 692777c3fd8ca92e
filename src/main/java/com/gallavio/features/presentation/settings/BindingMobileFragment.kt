/*
 * Screen for binding a mobile number: the user picks an area code, enters a number and requests a
 * captcha, then moves on to the verification screen. Area codes loaded in initializeData feed both
 * the picker and selectedAreaCode. The verify button is enabled only when the number length is
 * valid, the shared countdown has run out and an area code is set. The countdown timer outlives
 * the view, so its callback is added in initializeViews and removed in onDestroyView, and onShown
 * re-syncs the button when the screen returns.
 */
package com.gallavio.features.presentation.settings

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
import com.gallavio.features.presentation.main.MainActivity
import kotlinx.android.synthetic.main.layout_fragment_settings_binding_mobile.*
import javax.inject.Inject
import kotlin.properties.Delegates

@FragmentDestination(url = "user/settings/account/binding/mobile", group = "user")
class BindingMobileFragment : BaseFragment() {

    @Inject
    lateinit var getAreaCodeList: GetAreaCodeList

    @Inject
    lateinit var getCurrentAreaCode: GetCurrentAreaCode

    /**
     * The timer is fetched per captcha type, so a countdown started here keeps running after the
     * view is gone and is still seen when the screen is built again.
     */
    private val timer: CountDownTimer by lazy { CountDownTimer.get(CaptchaType.UPMOBILE) }
    private lateinit var timerCallback: CountDownTimer.Callback

    /**
     * Choosing an entry in the picker assigns selectedAreaCode, which runs the observer below and
     * updates the label.
     */
    private val areaCodePicker: AreaCodePicker by lazy {
        AreaCodePicker(requireContext()).setSelectListener {
            selectedAreaCode = it
        }
    }

    /**
     * The label is only touched when the value actually changes, so the initial empty value never
     * shows it and assigning an equal value does nothing.
     */
    private var selectedAreaCode: AreaCodeInfo by
    Delegates.observable(AreaCodeInfo.empty()) { _, old, new ->
        if (old != new) {
            areaCode.visible()
            areaCode.text = new.name
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        backButton.click {
            findNavController().navigateUp()
        }
        toolbarTitle.setText(R.string.title_binding_phone_number)
        phoneNumber.requestFocus()
        phoneNumber.showKeyboard()
        // Only onTextChanged does work: the button state is recomputed after every edit.
        phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                verifyButton.isEnabled = isButtonEnable()
            }

        })
        // The cap counts raw characters, spaces included, before any trimming.
        phoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))

        areaCode.click {
            areaCodePicker.show(selectedAreaCode)
        }

        // The callback is kept in timerCallback so onDestroyView can remove exactly this instance
        // from the shared timer.
        timer.addCallback(object : CountDownTimer.Callback {
            override fun onTick(millisUntilFinished: Long) {
                // The timer is shared and its callback is removed at onDestroyView; the view
                // check stays so synthetic view access never runs without a view.
                if (view != null) {
                    // Integer division drops the remainder, so 59500 ms left shows as 59.
                    verifyButton.text =
                        getString(R.string.text_resend_timer, timer.millisLeft() / 1000)
                }
            }

            override fun onFinish() {
                if (view != null) {
                    verifyButton.setText(R.string.text_get_captcha)
                    verifyButton.isEnabled = isButtonEnable()
                }
            }
        }.also { timerCallback = it })

        // Navigation and timer.start run only inside the callback given to getCaptcha, so no
        // countdown starts unless that callback is called.
        verifyButton.click {
            if (isPhoneNumberValid()) {
                val mobile = phoneNumber.text.toString().trim()
                val activity = requireActivity() as MainActivity
                activity.getCaptcha(mobile, selectedAreaCode.code, CaptchaType.UPMOBILE) {
                    navigator.toMessageVerifyFragment(
                        this,
                        CaptchaType.UPMOBILE,
                        mobile,
                        selectedAreaCode.code
                    )
                    timer.start()
                }
            } else {
                warning(R.string.warning_phone_number_invalid)
            }
        }
        // Sets the starting state once all listeners are in place.
        verifyButton.isEnabled = isButtonEnable()
    }

    /**
     * Both requests run async. The current area code always overwrites the selection, while the
     * list only fills it when it is still empty, so the current code wins whichever request
     * finishes first.
     */
    override fun initializeData() {
        super.initializeData()
        getAreaCodeList()
            .async(this, true) {
                // The first list entry is only a default while no area code is set, and assumes a
                // non-empty list.
                if (!selectedAreaCode.isNotEmpty()) selectedAreaCode = it[0]
                areaCodePicker.setData(it)
            }
        getCurrentAreaCode().async(this) {
            selectedAreaCode = it
        }
    }


    override fun onShown() {
        super.onShown()
        if (isResumed) {
            verifyButton.isEnabled = isButtonEnable()
            // For example, on returning from verification with 30000 ms left, the button shows 30
            // instead of the captcha text.
            if (timer.millisLeft() > 0) {
                verifyButton.text =
                    getString(R.string.text_resend_timer, timer.millisLeft() / 1000)
            } else {
                verifyButton.setText(R.string.text_get_captcha)
            }
        }
    }

    override fun onHidden() {
        super.onHidden()
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard covers a view destroyed before initializeViews registered the callback.
        if (::timerCallback.isInitialized) timer.removeCallbacks(timerCallback)
    }

    override fun hideKeyboard() {
        phoneNumber.hideKeyboard()
    }

    /**
     * Length is counted on the trimmed text. The filter caps input at 11, so only the lower
     * bound of 5 can fail here.
     */
    private fun isPhoneNumberValid() = phoneNumber.text.toString().trim().length in 5..11

    /**
     * All three conditions must hold; a running countdown blocks a new request even for a valid
     * number.
     */
    private fun isButtonEnable(): Boolean {
        return isPhoneNumberValid() && timer.millisLeft() <= 0 && selectedAreaCode.isNotEmpty()
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_settings_binding_mobile
    }

    /**
     * Same route string as the FragmentDestination url.
     */
    override fun path(): String {
        return "user/settings/account/binding/mobile"
    }
}

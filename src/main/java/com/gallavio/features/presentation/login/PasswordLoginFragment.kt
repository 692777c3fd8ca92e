/*
 * Password login screen: it gathers a phone number, an area code and a password, keeps the login
 * button enabled only while the phone number trims to 5–11 characters and the password is
 * non-blank, and on tap requires the agreement checkbox before handing the values to
 * LoginActivity.loginByPassword. Outside operative mode the password is validated first, and a
 * rejected one is selected and refocused instead of submitted. Area codes come from two async use
 * cases, and the picker all write into one observable property whose change handler updates the
 * area code label. When the input method shows, the title and the middle views slide with an
 * animation.
 */
package com.gallavio.features.presentation.login

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.hideKeyboard
import com.gallavio.core.extension.topMargin
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.picker.AreaCodePicker
import com.gallavio.core.ui.popup.showTips
import com.gallavio.core.utils.PasswordCharSequenceStyle
import com.gallavio.features.data.Agreement
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.AreaCodeInfo
import com.gallavio.features.domain.usecase.GetAreaCodeList
import com.gallavio.features.domain.usecase.GetCurrentAreaCode
import com.gallavio.features.utils.Constant
import kotlinx.android.synthetic.main.layout_fragment_login_by_password.*
import kotlinx.android.synthetic.main.layout_fragment_login_by_password.view.*
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * 密码登录页
 */
@FragmentDestination(group = "login", url = "login/password")
class PasswordLoginFragment : BaseFragment() {
    // 密码只由字母和特殊字符、或只由数字和特殊字符组成时视为不合法
    private val regexZT = Regex("[a-zA-Z~!@#$%^&*.]+")
    /**
     * A password matching either pattern in full is rejected: "abcdef" matches regexZT and
     * "123456" matches regexS, while "abc123" matches neither and passes.
     */
    private val regexS = Regex("[\\d~!@#$%^&*.]+")

    /**
     * Created on first use, either by the area code list callback or by a tap on the area code
     * label; a selection goes through selectedAreaCode so the label updates.
     */
    private val areaCodePicker: AreaCodePicker by lazy { AreaCodePicker(requireContext()).setSelectListener { selectedAreaCode = it } }
    /**
     * Starts as AreaCodeInfo.empty(), and assigning a value equal to the current one leaves the
     * label untouched.
     */
    private var selectedAreaCode by Delegates.observable(AreaCodeInfo.empty()) { _, oldValue: AreaCodeInfo, newValue: AreaCodeInfo ->
        if (oldValue != newValue) {
            requireView().areaCode.visible()
            requireView().areaCode.text = newValue.name
        }
    }

    @Inject
    lateinit var getAreaCodeList: GetAreaCodeList

    @Inject
    lateinit var getCurrentAreaCode: GetCurrentAreaCode

    @Inject
    lateinit var still: StillPrefs

    override fun layoutId(): Int = R.layout.layout_fragment_login_by_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    override fun path(): String = "login/password"

    private fun initializeViews() {
        backButton.click { findNavController().navigateUp() }
        setOnBackPressed { findNavController().navigateUp() }

        phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().loginButton.isEnabled = isButtonEnable()
                // Runs once the field holds exactly 11 characters, which the length filter also
                // makes the most it can hold.
                if (isPhoneNumberInMaxLength()) requireView().phoneNumber.nextFocus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        requireView().phoneNumber.filters = arrayOf(InputFilter.LengthFilter(11))
        requireView().areaCode.click { areaCodePicker.show(selectedAreaCode) }

        password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().loginButton.isEnabled = isButtonEnable()
                requireView().watchPassword.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Sets the starting transformation from the checkbox state, because the change listener
        // below only reacts to later toggles.
        requireView().password.transformationMethod = if (requireView().watchPassword.isChecked) HideReturnsTransformationMethod.getInstance() else PasswordCharSequenceStyle.getInstance();

        requireView().forgotPassword.click { navigator.toFragment(this, "login/password/forgot") }

        // The text watchers only fire on edits, so the starting state is computed here once.
        requireView().loginButton.isEnabled = isButtonEnable()
        requireView().loginButton.click {
            ensureSelect {
                val password = password.text.toString()
                // Operative mode skips checkPassword, so any non-blank password is submitted.
                if (Constant.isForOperative()){      // 不校验密码
                    (requireActivity() as LoginActivity).loginByPassword(phoneNumber.text.toString().trim(), selectedAreaCode.code, password)
                }else{  // 校验密码合法性
                    // True means the password was rejected and a warning was shown; selecting all
                    // text lets the user retype it at once.
                    if (checkPassword(password)) {
                        requireView().password.selectAll()
                        requireView().password.requestFocus()
                    } else {
                        (requireActivity() as LoginActivity).loginByPassword(phoneNumber.text.toString().trim(), selectedAreaCode.code, password)
                    }
                }
            }
        }

        requireView().switchButton.click { findNavController().navigateUp() }

        requireView().watchPassword.setOnCheckedChangeListener { button, isChecked ->
            password.transformationMethod = if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordCharSequenceStyle.getInstance()
            // Keeps the cursor at the end of the text after the transformation changes; an empty
            // or null text gives position 0.
            password.setSelection(password.text?.length ?: 0)
        }

        // The agreement must be ticked again each time the views are set up, and ensureSelect
        // blocks login until it is.
        requireView().checkbox.isChecked = false
        requireView().agreement.setText(R.string.text_agreement_short, Agreement.getCommonLinks(requireContext()))
        adjustForInputMethod()
    }

    override fun initializeData() {
        super.initializeData()
        // The first list entry is only a default while no area code is set, so the current area
        // code is kept whichever callback completes first.
        getAreaCodeList().async(this, true) {
            if (selectedAreaCode == AreaCodeInfo.empty()) it.firstOrNull()?.let { first -> selectedAreaCode = first }
            areaCodePicker.setData(it)
        }
        getCurrentAreaCode().async(this) {
            selectedAreaCode = it
        }
    }

    override fun onShown() {
        super.onShown()
        requireView().phoneNumber.requestFocus()
        requireView().phoneNumber.showKeyboard()
        // The password is cleared whenever the screen is shown, so a returning user must enter it
        // again.
        password.text = null
    }

    private fun isPhoneNumberInMaxLength() = phoneNumber.text.toString().length == 11

    private fun isPhoneNumberValid(): Boolean {
        val length = phoneNumber.text.toString().trim().length
        // The trimmed length is checked, so "12345" is valid, while "1234" and " 1234 " are not.
        return length in 5..11
    }

    private fun isButtonEnable() = isPhoneNumberValid() && !password.text.isNullOrBlank()

    /**
     * 返回 true 表示密码不合法并已提示
     */
    private fun checkPassword(password: String): Boolean {
        // Checks run in order and the first hit wins: "   " gives the empty warning, "abc" the
        // length warning and "abcdefg" the content warning; only the else branch returns false.
        when {
            password.isBlank() -> warning(R.string.warning_password_empty)
            password.length < 6 -> warning(getString(R.string.warning_password_length, 6))
            regexZT.matches(password) || regexS.matches(password) -> warning(R.string.warning_password_content)
            else -> return false
        }
        return true
    }

    override fun toLogin() {
    }

    private fun adjustForInputMethod() {
        val top = listOf(requireView().title)
        val middle = listOf(requireView().inputPanel, requireView().forgotPassword, requireView().loginButton, requireView().switchButton)
        // switchButton and 8.dp go to the base helper; its callback moves the title up by half its
        // top margin while focused, back to 0 otherwise, and shifts the middle views by delta.
        adjustForInputMethod(requireView().switchButton, 8.dp) { delta: Float, focus: Boolean ->
            AnimatorSet().apply {
                playTogether(
                    *top.map { ObjectAnimator.ofFloat(it, "translationY", if (focus) -requireView().title.topMargin / 2f else 0f) }.toTypedArray(),
                    *middle.map { ObjectAnimator.ofFloat(it, "translationY", delta) }.toTypedArray()
                )
                interpolator = Interpolations.LINEAR
                start()
            }
        }
    }

    private fun ensureSelect(action: () -> Unit) {
        // Without the tick the action never runs; a tip is anchored to the checkbox and the
        // keyboard is hidden so the tip stays in view.
        if (requireView().checkbox.isChecked) action()
        else requireView().checkbox.showTips(R.string.hint_login_after_read_agreement).also { activity?.hideKeyboard() }
    }
}

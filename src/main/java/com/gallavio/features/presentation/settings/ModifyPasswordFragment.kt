/*
 * Screen where the user enters a new password twice and submits a password reset. The phone
 * number, code and captcha come in through the argument bundle that `arguments` builds, and they
 * are read lazily. Each text field's watcher keeps the OK button enabled only while both fields
 * hold non-blank text. The watcher also shows that field's visibility toggle only while it has
 * text. On OK, `checkPassword` validates the new password, the confirmation is compared with it,
 * and only then is `MainActivity.resetPassword` called. Its callback either navigates to the
 * success screen or shows a warning.
 */
package com.gallavio.features.presentation.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.utils.PasswordCharSequenceStyle
import com.gallavio.features.presentation.main.MainActivity
import kotlinx.android.synthetic.main.layout_fragment_settings_modify_password.*

@FragmentDestination(group = "user", url = "user/settings/password/modify")
class ModifyPasswordFragment : BaseFragment() {
    companion object {
        /**
         * The keys here must match the ones the lazy properties below read, or those properties
         * throw when first read.
         */
        fun arguments(mobile: String, code: String, captcha: String): Bundle = bundleOf(
            "mobile" to mobile,
            "code" to code,
            "captcha" to captcha
        )
    }

    // Read lazily, and only the OK handler reads it, so a missing argument throws
    // `IllegalArgumentException` at submit time, not when the fragment is created.
    private val mobile by lazy {
        arguments?.getString("mobile")
            ?: throw java.lang.IllegalArgumentException("Need params mobile")
    }

    private val code by lazy {
        arguments?.getString("code")
            ?: throw java.lang.IllegalArgumentException("Need params code")
    }

    private val captcha by lazy {
        arguments?.getString("captcha")
            ?: throw java.lang.IllegalArgumentException("Need params captcha")
    }

    // `matches` requires the whole string to fit, so this matches passwords made only of letters
    // and the listed symbols, such as "abcdef!", which have no digit.
    private val lettersAndSymbolsOnly = Regex("[a-zA-Z~!@#\$%^&*.]+")

    // The counterpart to the regex above: it matches passwords with no letter, such as "123456" or
    // "1234.!".
    private val digitsAndSymbolsOnly = Regex("[\\d~!@#\$%^&*.]+")

    override fun path(): String = "user/settings/password/modify"

    override fun layoutId(): Int = R.layout.layout_fragment_settings_modify_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        backButton.click { findNavController().navigateUp() }
        toolbarTitle.setText(R.string.title_modify_password)
        newPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Fires on every edit, so the button state and the toggle's visibility always reflect
            // the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                okButton.isEnabled = isButtonEnable()
                watchNewPassword.visibility =
                    if (s == null || s.isBlank()) View.GONE else View.VISIBLE
            }
        })
        // The initial transformation follows the checkbox. `HideReturnsTransformationMethod` shows
        // the text plainly, and the other style masks it.
        newPassword.transformationMethod =
            if (watchNewPassword.isChecked) HideReturnsTransformationMethod.getInstance()
            else PasswordCharSequenceStyle.getInstance()
        newPassword.requestFocus()
        newPassword.showKeyboard()
        watchNewPassword.setOnCheckedChangeListener { _, isChecked ->
            newPassword.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance()
                else PasswordCharSequenceStyle.getInstance()
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the text.
            newPassword.setSelection(newPassword.text?.length ?: 0)
        }
        resetPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                okButton.isEnabled = isButtonEnable()
                watchResetPassword.visibility =
                    if (s == null || s.isBlank()) View.GONE else View.VISIBLE
            }
        })
        resetPassword.transformationMethod =
            if (watchResetPassword.isChecked) HideReturnsTransformationMethod.getInstance()
            else PasswordCharSequenceStyle.getInstance()
        // When focus moves to the confirmation field while the new password is rejected,
        // `checkPassword` has already shown a warning. Focus then goes back to the first field
        // with its text selected, so typing replaces it.
        resetPassword.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus && checkPassword(newPassword.text.toString())) {
                newPassword.selectAll()
                newPassword.requestFocus()
            }
        }
        watchResetPassword.setOnCheckedChangeListener { _, isChecked ->
            resetPassword.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance()
                else PasswordCharSequenceStyle.getInstance()
            resetPassword.setSelection(resetPassword.text?.length ?: 0)
        }
        // The checks run in order: the new password's content first, then whether the confirmation
        // matches. The reset request is sent only when both pass.
        okButton.click {
            val password = newPassword.text.toString()
            if (checkPassword(password)) {
                newPassword.selectAll()
                newPassword.requestFocus()
            } else {
                if (resetPassword.text.toString() != password) {
                    warning(R.string.text_password_not_match)
                    // On a mismatch the new password field is selected for re-entry, not the
                    // confirmation field.
                    newPassword.selectAll()
                    newPassword.requestFocus()
                } else {
                    (requireActivity() as MainActivity).resetPassword(
                        mobile,
                        code,
                        password,
                        captcha,
                        object : Callback<Unit> {
                            override fun success(result: Unit) {
                                navigation()
                            }

                            // On failure the screen stays as it is with both fields filled, so the
                            // user can press OK again.
                            override fun failed(throwable: Throwable) {
                                warning(R.string.warning_modify_password_failed)
                            }
                        })
                }
            }
        }
    }

    override fun onShown() {
        super.onShown()
        showKeyboard()
    }

    override fun onHidden() {
        super.onHidden()
        hideKeyboard()
    }

    // Hides the keyboard for both fields, since either one may hold focus.
    override fun hideKeyboard() {
        newPassword.hideKeyboard()
        resetPassword.hideKeyboard()
    }

    // Only checks that both fields are non-blank. Content rules are applied on submit by
    // `checkPassword`.
    private fun isButtonEnable() = newPassword.text.isNullOrBlank().not()
            && resetPassword.text.isNullOrBlank().not()

    // Returns true (after showing a warning) when the password is rejected.
    private fun checkPassword(password: String): Boolean {
        // The first matching branch wins, so the order sets the message. For example, "" gets the
        // empty warning, "12345" gets the length warning (minimum 6), "123456" gets the content
        // warning because it has no letter, and "abc123" passes with false.
        return when {
            password.isBlank() -> {
                warning(R.string.warning_password_empty)
                true
            }
            password.length < 6 -> {
                warning(getString(R.string.warning_password_length, 6))
                true
            }
            password.matches(lettersAndSymbolsOnly) || password.matches(digitsAndSymbolsOnly) -> {
                warning(R.string.warning_password_content)
                true
            }
            else -> false
        }
    }

    private fun navigation() {
        // `navigator` is inherited from `BaseFragment`. It is reached only from the reset's
        // success callback.
        navigator.toFragment(this, "login/resetSuccess")
    }
}

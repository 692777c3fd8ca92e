/*
 * Lets the user choose and confirm a new password after an earlier verification step, then asks
 * the hosting LoginActivity to reset it. The mobile, code and captcha values arrive in the
 * arguments bundle built by the companion's arguments() and are read lazily only when OK is
 * tapped. Two masked fields share the same pattern: a text watcher keeps the OK button and the
 * show/hide toggle in sync, and a checkbox swaps the transformation method. Submitting runs
 * checkPassword, then the match check, then the reset call, which leads to the
 * "login/resetSuccess" route on success.
 */
package com.gallavio.features.presentation.login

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
import kotlinx.android.synthetic.main.layout_fragment_login_reset_password.*

@FragmentDestination(
    group = "login",
    url = "login/password/reset"
)
class ResetPasswordFragment : BaseFragment() {

    // Lazy, so a missing argument throws IllegalArgumentException on first use inside the OK
    // handler, not when the fragment is created.
    private val mobile: String by lazy {
        arguments?.getString(PARAMS_MOBILE) ?: throw IllegalArgumentException("Need params mobile")
    }
    private val code: String by lazy {
        arguments?.getString(PARAMS_CODE) ?: throw IllegalArgumentException("Need params code")
    }
    private val captcha: String by lazy {
        arguments?.getString(PARAMS_CAPTCHA) ?: throw IllegalArgumentException("Need params captcha")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {

        backButton.click {
            findNavController().navigateUp()
        }
        // The system back press uses the same navigateUp action as the on-screen back button.
        setOnBackPressed { findNavController().navigateUp() }

        newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both watchers call this, so editing either field recomputes the enabled state
                // from both fields.
                okButton.isEnabled = isButtonEnable()

                // The show/hide toggle appears only while this field has non-blank text.
                watchNewPassword.visibility = if (!s.isNullOrBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // The initial masking follows the checkbox: checked shows plain text, unchecked masks it
        // with PasswordCharSequenceStyle.
        newPassword.transformationMethod = if (watchNewPassword.isChecked) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordCharSequenceStyle.getInstance()
        }
        newPassword.requestFocus()
        newPassword.showKeyboard()
        watchNewPassword.setOnCheckedChangeListener { _, isChecked ->
            newPassword.apply {
                transformationMethod = if (isChecked) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordCharSequenceStyle.getInstance()
                }
                // Moves the cursor back to the end of the text after the transformation is
                // swapped.
                setSelection(text?.length ?: 0)
            }
        }

        resetPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                okButton.isEnabled = isButtonEnable()

                watchResetPassword.visibility = if (!s.isNullOrBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        resetPassword.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Entering the confirm field while the first password is rejected shows
                // checkPassword's warning and sends focus back with the text selected.
                if (hasFocus && checkPassword(newPassword.text.toString())) {
                    newPassword.selectAll()
                    newPassword.requestFocus()
                }
            }
        }

        resetPassword.transformationMethod = if (watchResetPassword.isChecked) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordCharSequenceStyle.getInstance()
        }
        watchResetPassword.setOnCheckedChangeListener { _, isChecked ->
            resetPassword.apply {
                transformationMethod = if (isChecked) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordCharSequenceStyle.getInstance()
                }
                setSelection(text?.length ?: 0)
            }
        }

        // Steps run in order and stop at the first failure. The reset call casts the host to
        // LoginActivity, so another host activity would throw ClassCastException.
        okButton.click {
            val password = newPassword.text.toString()
            // A true result means the password was rejected and the warning has already been
            // shown.
            if (checkPassword(password)) {
                newPassword.selectAll()
                newPassword.requestFocus()
                return@click
            }

            // The comparison is exact, so a confirm entry differing only in trailing spaces still
            // counts as a mismatch.
            if (resetPassword.text.toString() != password) {
                warning(R.string.text_password_not_match)
                newPassword.selectAll()
                newPassword.requestFocus()
                return@click
            }

            (requireActivity() as LoginActivity).resetPassword(mobile, code, password, captcha, object : Callback<Unit> {
                override fun success(result: Unit) {
                    navigation()
                }

                override fun failed(throwable: Throwable) {
                    warning(R.string.warning_reset_password_failed)
                }

            })
        }

        adjustForInputMethod(okButton, listOf(
            inputPanel,
            okButton
        ))
    }

    // Both fields can hold focus, so the keyboard is dismissed from each of them.
    override fun hideKeyboard() {
        newPassword.hideKeyboard()
        resetPassword.hideKeyboard()
    }

    private fun isButtonEnable(): Boolean {
        // Whitespace-only text counts as empty and keeps OK disabled.
        return !newPassword.text.isNullOrBlank() && !resetPassword.text.isNullOrBlank()
    }

    // Returns true when the password is rejected (a warning has been shown)
    private fun checkPassword(password: String): Boolean {
        // Checks run in order and only the first failing rule warns. For example, "abc" fails the
        // length rule (minimum 6), "abcdef" and "123456" fail the content rule, and "abc123"
        // passes.
        when {
            password.isBlank() -> {
                warning(R.string.warning_password_empty)
            }
            password.length < 6 -> {
                warning(getString(R.string.warning_password_length, 6))
            }
            password.matches(regexZT) || password.matches(regexS) -> {
                warning(R.string.warning_password_content)
            }
            else -> {
                return false
            }
        }
        return true
    }

    // Matches text made only of letters and the listed symbols. Such a password, which has no
    // digit, is rejected.
    private val regexZT = Regex("[a-zA-Z~!@#\$%^&*.]+")

    // Matches text made only of digits and the listed symbols. Such a password, which has no
    // letter, is rejected.
    private val regexS = Regex("[\\d~!@#\$%^&*.]+")

    override fun toLogin() {
        // do nothing
    }

    // The keyboard is hidden when the fragment is hidden and shown again by onShown.
    override fun onHidden() {
        super.onHidden()
        hideKeyboard()
    }

    override fun onShown() {
        super.onShown()
        showKeyboard()
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_login_reset_password
    }

    override fun path(): String {
        // This path is the same string as the url in the FragmentDestination annotation.
        return "login/password/reset"
    }

    private fun navigation() {
        navigator.toFragment(this, "login/resetSuccess")
    }

    companion object {
        private const val PARAMS_MOBILE = "mobile"
        private const val PARAMS_CODE = "code"
        private const val PARAMS_CAPTCHA = "captcha"

        /**
         * The keys must match those read by the lazy properties. A bundle without any one of them
         * makes submission throw.
         */
        fun arguments(mobile: String, code: String, captcha: String) = bundleOf(
            PARAMS_MOBILE to mobile,
            PARAMS_CODE to code,
            PARAMS_CAPTCHA to captcha
        )
    }
}

/*
 * Screen for adding a bank card, with three inputs: card number, phone number and verify code.
 * When the card field loses focus with a valid number, CheckBankCard looks up the bank, and the
 * result is kept in checkResult until the card text changes. The verify button requests a captcha
 * for the phone and starts a countdown that is shared by captcha type. Submit is enabled only when
 * a lookup result exists and all three fields are valid. It sends AddBankCard, posts an RxBus
 * event chosen by the settings argument and navigates up.
 */
package com.gallavio.features.presentation.account

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.isBankCard
import com.gallavio.core.extension.isMobile
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseEditFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.ExtendedEditText
import com.gallavio.core.utils.CountDownTimer
import com.gallavio.core.utils.NUMBER_REGEX
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.isValid
import com.gallavio.core.utils.matchInput
import com.gallavio.core.utils.setError
import com.gallavio.core.utils.trimText
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.data.ThemeType
import com.gallavio.features.domain.bean.BankCardInfo
import com.gallavio.features.domain.bean.CheckBankCardResult
import com.gallavio.features.domain.bean.SubmitBankCardInfo
import com.gallavio.features.domain.usecase.AddBankCard
import com.gallavio.features.domain.usecase.CheckBankCard
import com.gallavio.features.domain.usecase.GetCaptcha
import kotlinx.android.synthetic.main.layout_fragment_add_bank_card.*
import javax.inject.Inject

@FragmentDestination(group = "account", url = "add_bank_card")
@Suppress("SpellCheckingInspection")
class AddBankCardFragment : BaseEditFragment() {

    companion object {
        private const val PARAMS_SETTINGS = "settings"

        /**
         * Builds the fragment arguments; settings is read back lazily and is false when the key is
         * absent.
         */
        fun arguments(settings: Boolean = false) = bundleOf(PARAMS_SETTINGS to settings)
    }

    @Inject
    lateinit var getCaptcha: GetCaptcha
    @Inject
    lateinit var checkBankCard: CheckBankCard
    @Inject
    lateinit var addBankCard: AddBankCard

    /**
     * Decides which RxBus event a successful submission sends.
     */
    private val settings: Boolean by lazy { arguments?.getBoolean(PARAMS_SETTINGS) ?: false }

    /**
     * The countdown is fetched by captcha type (WITHDRAW, the same type the request uses). Its
     * callbacks go through view?, so ticks arriving while there is no view change nothing. The
     * timer is shared, so the callback added here is removed at onDestroy.
     */
    private lateinit var timerCallback: CountDownTimer.Callback
    /**
     * Because this is lazy, the callback is registered once per fragment instance, on first
     * access. That happens either when initializeViews sets up verifyButton or in the phone
     * field's action.
     */
    private val timer: CountDownTimer by lazy {
        CountDownTimer.get(CaptchaType.WITHDRAW).apply timer@{
            addCallback(object : CountDownTimer.Callback {
                override fun onTick(millisUntilFinished: Long) {
                    view?.apply {
                        // The seconds are read from the timer itself rather than from the tick
                        // argument, using integer division: 59,500 ms shows 59.
                        verifyButton.text = getString(R.string.text_resend_timer, this@timer.millisLeft() / 1000)
                        verifyButton.isEnabled = false
                    }
                }

                override fun onFinish() {
                    view?.apply {
                        verifyButton.setText(R.string.action_get_verify_code)
                        // After the countdown the button is re-enabled only if the phone number is
                        // currently valid.
                        updateVerifyButtonState()
                    }
                }
            }.also { timerCallback = it })
        }
    }

    /**
     * Confirm dialog shown both on system back and from the toolbar back button. Confirming
     * navigates up only after the dismissal finishes.
     */
    private val alertPopup by lazy {
        AlertPopup(requireContext(), ThemeType.NORMAL)
                .title(R.string.title_alert_add_bank_card)
                .withoutMessage()
                .cancelText(R.string.action_cancel)
                .confirmText(R.string.action_ok)
                .withCancelAction { it.dismiss() }
                .withConfirmAction { it.dismissWith { findNavController().navigateUp() } }
    }

    /**
     * Empty means there is no lookup result for the current card text. Submit stays disabled while
     * it is empty.
     */
    private var checkResult: CheckBankCardResult = CheckBankCardResult.empty()

    override fun layoutId() = R.layout.layout_fragment_add_bank_card

    override fun path() = "add_bank_card"

    override fun onInsetsChanged(insets: Rect) {
        view?.apply {
            toolbar.setTopPadding(insets.top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // timerCallback is set only when the lazy timer was created, so this guard avoids creating
        // the timer just to remove a callback.
        if (::timerCallback.isInitialized) timer.removeCallbacks(timerCallback)
    }

    private fun initializeViews() {
        // Back press shows the confirm popup instead of leaving at once.
        setOnBackPressed { alertPopup.showPopupWindow() }

        toolbar.setBackgroundColor(requireContext().colorPrimary)
        backButton.apply {
            expandTouchDelegate(8.dp)
            setImageResource(R.drawable.ic_cancel_dark_14dp)
            layout { it.width = 14.dp; it.height = 14.dp }
            click { alertPopup.showPopupWindow() }
        }

        toolbarTitle.setText(R.string.title_add_bank_card)

        val scrollContents = listOf(scrollContent)

        // With the keyboard shown, the submit button is adjusted only while the verify code field
        // has focus. In every other case it is reset.
        observerKeyboardChange {
            view?.apply {
                if (it) {
                    if (editVerifyCode.hasFocus()) {
                        submitButton.adjustForInputMethod(0, scrollContents)
                    } else {
                        submitButton.resetForInputMethod(scrollContents)
                    }
                } else {
                    submitButton.resetForInputMethod(scrollContents)
                }
            }
        }

        // The same real name is also sent in the submission.
        tvName.text = remote.userInfo.realName

        editBankCard.apply {
            // The card field takes focus and opens the keyboard as soon as the screen appears.
            requestFocus()
            showKeyboard()
            // A card number must be 15 to 19 digits and must pass isBankCard.
            matchInputEx(
                    labelRes = R.string.label_bank_card,
                    regex = NUMBER_REGEX,
                    minLimit = 15,
                    maxLimit = 19,
                    action = {
                        // Any edit to the card number discards the earlier lookup result.
                        checkResult = CheckBankCardResult.empty()
                        if (!editBankCard.isValid()) {
                            // An invalid number also clears any bank type text shown earlier.
                            editBankType.text = String.empty()
                        }
                        updateSubmitButtonState()
                    },
                    check = { it.isBankCard() },
                    onFocus = { hasFocus ->
                        if (!hasFocus && editBankCard.isValid()) {
                            // The lookup runs only when focus leaves a valid number. Since each
                            // edit empties checkResult, submit stays disabled until that lookup
                            // succeeds.
                            checkBankCard()
                        }
                    }
            )
        }

        // A phone number must be exactly 11 digits and must pass isMobile.
        editPhoneNumber.matchInputEx(
                labelRes = R.string.label_phone_number,
                regex = NUMBER_REGEX,
                minLimit = 11,
                maxLimit = 11,
                action = {
                    updateSubmitButtonState()
                    if (timer.millisLeft() <= 0) {
                        // While a countdown is running, phone edits leave the verify button
                        // disabled. This keeps the running countdown from being bypassed.
                        updateVerifyButtonState()
                    }
                },
                check = { it.isMobile() }
        )

        // The verify code must be exactly 6 digits. The default action refreshes the submit state.
        editVerifyCode.matchInputEx(
                labelRes = R.string.label_verify_code,
                regex = NUMBER_REGEX,
                minLimit = 6,
                maxLimit = 6,
                onFocus = {
                    if (it) {
                        // Focusing the verify code adjusts the submit button for the keyboard, and
                        // losing focus resets it.
                        submitButton.adjustForInputMethod(0, scrollContents)
                    } else {
                        submitButton.resetForInputMethod(scrollContents)
                    }
                }
        )

        verifyButton.apply {
            when {
                // The timer may still be running from an earlier visit, since it is shared by
                // captcha type. With 42,300 ms left, the button shows 42 and stays disabled.
                timer.millisLeft() <= 0 -> {
                    setText(R.string.action_get_verify_code)
                    updateVerifyButtonState()
                }
                else -> {
                    text = getString(R.string.text_resend_timer, timer.millisLeft() / 1000)
                    isEnabled = false
                }
            }
            // Sends the trimmed phone text. The button is enabled only while that text is valid.
            click { getCaptcha(editPhoneNumber.trimText()) }
        }

        submitButton.apply {
            // Submit starts disabled until updateSubmitButtonState enables it.
            isEnabled = false
            click { addBankCard() }
        }
    }

    /**
     * Forwards to matchInput with defaults: the action refreshes the submit state, check accepts
     * every string and focus changes are ignored.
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
        matchInput(
                labelRes = labelRes,
                regex = regex,
                minLimit = minLimit,
                maxLimit = maxLimit,
                action = action,
                check = check,
                onFocus = onFocus
        )
    }

    /**
     * All four conditions must hold; a valid card text alone is not enough without a lookup
     * result.
     */
    fun updateSubmitButtonState() {
        submitButton.isEnabled =
                checkResult.isNotEmpty()
                        && editBankCard.isValid()
                        && editPhoneNumber.isValid()
                        && editVerifyCode.isValid()
    }

    fun updateVerifyButtonState() {
        // Driven only by phone validity; callers decide whether a countdown should keep it
        // disabled.
        verifyButton.isEnabled = editPhoneNumber.isValid()
    }

    private fun getCaptcha(mobile: String) {
        async(getCaptcha.invoke(GetCaptcha.Params(mobile, "+86", CaptchaType.WITHDRAW)), this) {
            // A non-empty result is shown through notify. The countdown starts in either case.
            if (it.isNotEmpty()) {
                notify("验证码： $it")
            }
            timer.start()
        }
    }

    private fun addBankCard() {
        // Bank name and card type come from checkResult, not from the text shown in editBankType.
        val info = SubmitBankCardInfo(
                editBankCard.trimText(),
                checkResult.bankName,
                checkResult.cardType,
                editPhoneNumber.trimText(),
                remote.userInfo.realName,
                editVerifyCode.trimText()
        )
        async(addBankCard.invoke(AddBankCard.Params(info)), this, object : Callback<BankCardInfo> {
            override fun success(result: BankCardInfo) {
                // With settings true the new card is posted as selected, otherwise as added.
                // Navigation up and the toast follow in both cases.
                if (settings) {
                    RxBus.send(Event.BankCardSelected(result))
                } else {
                    RxBus.send(Event.BankCardAdded(result))
                }
                findNavController().navigateUp()
                toast(R.string.text_add_bank_card_success)
            }

            override fun failed(throwable: Throwable) {
                ResponseCode.notify(this@AddBankCardFragment, throwable)
                // A response error with code 10004 marks the verify code field: it is flagged, its
                // text selected and focused for retyping.
                if (throwable is Failure.ResponseError && throwable.code == 10004) {
                    editVerifyCode.setError(true)
                    editVerifyCode.selectAll()
                    editVerifyCode.requestFocus()
                }
            }
        })
    }

    private fun checkBankCard() {
        // The hint shows the checking state while the request runs and is restored on both success
        // and failure.
        editBankType.setHint(R.string.text_bank_card_checking)
        async(checkBankCard.invoke(CheckBankCard.Params(editBankCard.trimText())), this,
                object : Callback<CheckBankCardResult> {
                    override fun success(result: CheckBankCardResult) {
                        checkResult = result
                        // The bank type field shows bank name and card type separated by a space.
                        editBankType.text = "${result.bankName} ${result.cardType}"
                        editBankType.setHint(R.string.hint_select_bank_type)
                        // Re-evaluated because the lookup result is one of the conditions for
                        // enabling submit.
                        updateSubmitButtonState()
                    }

                    override fun failed(throwable: Throwable) {
                        // checkResult is not changed here. The card field is deactivated and the
                        // submit state recomputed.
                        super.failed(throwable)
                        ResponseCode.notify(this@AddBankCardFragment, throwable)
                        editBankType.setHint(R.string.hint_select_bank_type)
                        editBankCard.isActivated = false
                        updateSubmitButtonState()
                    }
                })
    }
}

/*
 * Runs the phone-number login screen. The user types a number, picks an area code and requests a
 * login captcha, or starts WeChat, QQ or Weibo login, and every one of these actions first
 * requires the agreement checkbox. The verify button's enabled state is recomputed from the number
 * length, a countdown timer shared per CaptchaType and the selected area code. The inLogin flag
 * blocks repeated third-party starts until an RxBus ResetInLogin event clears it. The area code is
 * set by two loads in initializeData and by the picker.
 */
package com.gallavio.features.presentation.login

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.hideKeyboard
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.picker.AreaCodePicker
import com.gallavio.core.ui.popup.showTips
import com.gallavio.core.utils.CountDownTimer
import com.gallavio.core.utils.SimpleUiListener
import com.gallavio.features.data.Agreement
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.AreaCodeInfo
import com.gallavio.features.domain.usecase.GetAreaCodeList
import com.gallavio.features.domain.usecase.GetCurrentAreaCode
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_login.*
import javax.inject.Inject
import kotlin.properties.Delegates

@FragmentDestination(
	url = "login",
	group = "login",
)
class LoginFragment : BaseFragment() {

	@Inject
	lateinit var still: StillPrefs

	@Inject
	lateinit var tencent: Tencent

	@Inject
	lateinit var wxClient: IWXAPI

	/**
	 * Set to true by wxLogin, qqLogin and wbLogin, and cleared only by resetInLogin from the
	 * ResetInLogin event. Until that event arrives, every third-party button does nothing.
	 */
	@Volatile
	private var inLogin = false

	override fun path() = "login/phone/main"

	override fun toLogin() {

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initializeViewModel()
		initializeViews()
	}

	private fun initializeViews() {
		cancelButton.click {
			remote.clearUserInfo()
			(requireActivity() as LoginActivity).checkInterestedFishpond()
		}
		phoneNumber.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				verifyButton.isEnabled = isButtonEnable()
				// Runs on every edit while the length is at the 11-character limit, not only when
				// it first reaches it.
				if (isPhoneNumberValid() && phoneNumber.text.toString().length == 11) {
					phoneNumber.nextFocus()
				}
			}
		}
		)
		// Caps input at 11 characters, so the length check in onTextChanged compares against the
		// largest possible length.
		phoneNumber.filters = arrayOf(InputFilter.LengthFilter(11))
		areaCode.click {
			areaCodePicker.show(selectedAreaCode)
		}
		verifyButton.click {
			ensureSelect {
				if (isPhoneNumberValid()) {
					val mobile = phoneNumber.text.toString().trim()
					(requireActivity() as LoginActivity).getCaptcha(
						mobile, selectedAreaCode.code, CaptchaType.LOGIN
					) {
						// Navigation and the timer start run inside the callback passed to
						// getCaptcha, not right after the request is sent.
						navigator.toMessageVerifyFragment(
							this, CaptchaType.LOGIN, mobile, selectedAreaCode.code
						)
						// Once the timer runs, millisLeft is above 0, so isButtonEnable returns
						// false until onFinish.
						timer.start()
					}
				} else {
					warning(R.string.warning_phone_number_invalid)
				}
			}
		}
		verifyButton.isEnabled = isButtonEnable()

		// wechat login
		wechatLogin.click {
			ensureSelect {
				if (wxClient.isWXAppInstalled) {
					wxLogin()
				} else {
					toast(R.string.text_not_install_wx)
				}
			}
		}
		// qq login
		qqLogin.click {
			ensureSelect {
				qqLogin()
			}
		}
		// weibo login
		weiboLogin.click {
			ensureSelect {
				wbLogin()
			}
		}
		// switch to password login
		switchLogin.click {
			navigator.toFragment(this, "login/password")
		}

		// checkbox
		checkbox.isChecked = false
		agreement.setText(R.string.text_agreement_short, Agreement.getCommonLinks(requireContext()))

		adjustForInputMethod(switchLogin, listOf(inputPanel, switchLogin))
	}

	private lateinit var timerCallback: CountDownTimer.Callback
	/**
	 * The first access, through isButtonEnable in initializeViews, registers the callback and
	 * assigns timerCallback.
	 */
	private val timer by lazy {
		// The timer is shared per CaptchaType, so a countdown started earlier keeps running across
		// screens. The callback added here is removed at onDestroy.
		CountDownTimer.get(CaptchaType.LOGIN).apply {
			addCallback(object :CountDownTimer.Callback{
				override fun onTick(millisUntilFinished: Long) {
					// The shared timer can tick after this fragment's view is gone, so the button
					// is only touched while a view exists.
					if (view != null) {
						verifyButton.text =
							getString(
								R.string.text_resend_timer,
								millisLeft() / 1000
							)
					}
				}
				override fun onFinish() {
					if (view != null) {
						verifyButton.setText(R.string.text_get_captcha)
						// At finish, millisLeft no longer blocks the button, so its state is
						// recomputed from the number and the area code.
						verifyButton.isEnabled = isButtonEnable()
					}
				}

			}.also { timerCallback = it })
		}
	}

	override fun onShown() {
		super.onShown()
		verifyButton.isEnabled = isButtonEnable()
		// The timer may have ticked or finished while another screen was shown, so the label is
		// rebuilt from its remaining time.
		if (timer.millisLeft() > 0) {
			verifyButton.text = getString(
				R.string.text_resend_timer,
				timer.millisLeft() / 1000
			)
		} else {
			verifyButton.setText(R.string.text_get_captcha)
		}
	}

	@Inject
	lateinit var getAreaCodeList: GetAreaCodeList

	@Inject
	lateinit var getCurrentAreaCode: GetCurrentAreaCode

	override fun initializeData() {
		super.initializeData()

		// Both loads assign selectedAreaCode; the list's first entry is used only while nothing
		// has been selected yet, so it does not replace the current area code.
		getAreaCodeList().async(this, true) {
			// If getCurrentAreaCode has already delivered a value, the list's first entry is not
			// applied.
			if (!selectedAreaCode.isNotEmpty()) {
				selectedAreaCode = it[0]
			}
			areaCodePicker.setData(it)
		}
		getCurrentAreaCode().async(this) {
			selectedAreaCode = it
		}
	}

	private val areaCodePicker by lazy {
		AreaCodePicker(requireContext()).setSelectListener {
			selectedAreaCode = it
		}
	}
	/**
	 * Observable: the label is updated only when the new value differs from the old one. Setting
	 * the same AreaCodeInfo again leaves the view untouched.
	 */
	private var selectedAreaCode: AreaCodeInfo by Delegates.observable(AreaCodeInfo.empty()) { _, old, new ->
		if (old != new) {
			areaCode.visible()
			areaCode.text = new.name
		}
	}

	private fun resetInLogin() {
		inLogin = false
	}

	private fun wxLogin() {
		if (inLogin) {
			return
		}
		inLogin = true

		val req = SendAuth.Req()
		// The scope and state literals go with the WeChat auth request.
		req.scope = "snsapi_userinfo"
		req.state = "login"
		wxClient.sendReq(req)
	}

	private fun qqLogin() {
		if (inLogin) {
			return
		}
		inLogin = true

		// Starts QQ login on the hosting activity with the "all" scope.
		tencent.login(requireActivity(), "all", SimpleUiListener())
	}

	private fun wbLogin() {
		if (inLogin) {
			return
		}
		inLogin = true

		(requireActivity() as LoginActivity).wbLogin()
	}

	override fun layoutId() = R.layout.layout_fragment_login

	override fun onHidden() {
		super.onHidden()
		hideKeyboard()
	}

	override fun onDestroy() {
		super.onDestroy()
		// The guard avoids forcing the lazy timer, which would register a new callback, when it
		// was never accessed.
		if (::timerCallback.isInitialized) timer.removeCallbacks(timerCallback)
	}

	/**
	 * Checks the trimmed length, so "1234" is invalid while "12345" up to an 11-digit number is
	 * valid.
	 */
	private fun isPhoneNumberValid() = phoneNumber.text.toString().trim().length in 5..11

	/**
	 * All three must hold. For example, an 11-digit number with 30000 ms left on the timer stays
	 * disabled, and so does a valid number while the area code is still empty.
	 */
	private fun isButtonEnable(): Boolean =
		isPhoneNumberValid() && timer.millisLeft() <= 0 && selectedAreaCode.isNotEmpty()

	private fun ensureSelect(action: () -> Unit) {
		// When unchecked, the action is dropped. The tip is shown on the checkbox and the keyboard
		// is hidden so the tip can be seen.
		if (checkbox.isChecked) {
			action.invoke()
		} else {
			checkbox.showTips(R.string.hint_login_after_read_agreement)
			activity?.hideKeyboard()
		}
	}

	private fun initializeViewModel() {
		// Observed with this fragment as lifecycle owner and delivered on the main thread, so
		// inLogin is reset on the UI thread.
		RxBus.getInstance().observe(this, Event.ResetInLogin::class.java)
			.observeOn(AndroidSchedulers.mainThread()).subscribe {
				resetInLogin()
			}
	}
}

/*
 * Collects a name and ID-card number, validates both as the user types, and on submit fetches
 * face-verification data, runs the face check through CloudFaceService, then reports the outcome
 * and opens a result screen. The submit button is enabled only while both fields pass validation.
 * Data flows from GetFaceId to CloudFaceService.verify, then to handleVerifyResult and
 * submitAuthResult, which calls SubmitAuthSuccess. The order string from the first call is carried
 * through every later step.
 */
package com.gallavio.features.presentation.auth

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.getColorPrimary
import com.gallavio.core.extension.isIdCard
import com.gallavio.core.extension.notifyResponseError
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseEditFragment
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.ui.widget.ExtendedEditText
import com.gallavio.core.utils.HANZI_REGEX
import com.gallavio.core.utils.ID_CARD_REGEX
import com.gallavio.core.utils.isValid
import com.gallavio.core.utils.matchInput
import com.gallavio.core.utils.trimText
import com.gallavio.features.data.Agreement
import com.gallavio.features.domain.bean.FaceDataInfo
import com.gallavio.features.domain.usecase.GetFaceId
import com.gallavio.features.domain.usecase.SubmitAuthSuccess
import com.gallavio.features.utils.CloudFaceService
import com.webank.facelight.api.result.WbFaceError
import com.webank.facelight.api.result.WbFaceVerifyResult
import kotlinx.android.synthetic.main.layout_fragment_real_name_auth.view.*
import javax.inject.Inject

/**
 * 实名认证
 */
@FragmentDestination(url = "auth/realName", group = "auth")
class RealNameAuthFragment : BaseEditFragment() {

    override fun path(): String = "auth/realName"

    @Inject lateinit var getFaceId: GetFaceId

    @Inject lateinit var submitAuthSuccess: SubmitAuthSuccess

    /**
     * Built on the first submit tap, then reused by every later tap.
     */
    private val loadingPopup: LoadingPopup by lazy { LoadingPopup(this) }

    override fun layoutId(): Int = R.layout.layout_fragment_real_name_auth

    /**
     * Inside run, setBottomPadding applies to the root view, while the toolbar takes the top
     * inset; with no view attached, nothing is changed.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.run {
            requireView().toolbar.setTopPadding(insets.top)
            setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        requireView().backButton.click { findNavController().navigateUp() }

        requireView().toolbar
            .setBackgroundColor(getColorPrimary(requireContext()))

        requireView().toolbarTitle
            .setText(R.string.title_real_name_auth)

        requireView().editName.requestFocus()
        requireView().editName.showKeyboard()

        // Name is checked against HANZI_REGEX, with 2 and 15 passed as the minimum and maximum
        // limits.
        requireView().editName.matchInputEx(R.string.label_name, HANZI_REGEX, 2, 15)

        // ID number uses limits 15 and 18, plus an extra isIdCard check on the text.
        requireView().editIdCard.matchInputEx(R.string.label_id_card, ID_CARD_REGEX, 15, 18, check = { it.isIdCard() })

        // Sets the button's starting state before any input event triggers the default action.
        updateSubmitButtonState()

        requireView().agreement.bold()
        requireView().agreement.linkColor = getColorAccent(requireContext())
        requireView().agreement.setText(R.string.hint_agree_real_name_auth_policy, Agreement.getRealNameAuthLink(requireContext()))

        requireView().submitButton.click {
            hideKeyboard()

            loadingPopup.start(R.string.text_being_start_face_verify)

            getFaceId(
                GetFaceId.Params(
                    requireView().editName.trimText(),requireView().editIdCard.trimText()
                )
            ).async(
                this,
                object : Callback<FaceDataInfo> {
                    override fun success(result: FaceDataInfo) {

                        // Kept in a local so the callbacks below can still pass it on after this
                        // method returns.
                        val order = result.order

                        CloudFaceService.verify(requireContext(),result,remote.userInfo.aliasId(),object :CloudFaceService.VerifyCallback{
                            override fun onLoginSuccess() {
                                // Only ends the loading state here; the verification outcome
                                // arrives later through onFinished.
                                loadingPopup.dismiss()
                            }

                            override fun onLoginFailed(error: WbFaceError?) {
                                // A failed login counts as a failed authentication, and it is
                                // submitted only after the popup has been dismissed.
                                loadingPopup.dismissWith {
                                    submitAuthResult(order,false)
                                }
                            }

                            override fun onFinished(result: WbFaceVerifyResult?) {
                                // The outcome is handled through runOnResume rather than straight
                                // from the callback.
                                runOnResume {
                                    handleVerifyResult(order,result)
                                }
                            }
                        })
                    }

                    // No result is submitted on this path, so the user stays on the form with its
                    // input and can tap again.
                    override fun failed(throwable: Throwable) {
                        super.failed(throwable)
                        loadingPopup.dismiss()

                        notifyResponseError(throwable)
                    }
                }
            )
        }
    }

    /**
     * Pairs with showKeyboard in initializeViews, so the keyboard does not stay open once the
     * fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Fixes this fragment's defaults: each accepted input change reruns updateSubmitButtonState,
     * so every field edit re-evaluates the button.
     */
    private fun ExtendedEditText.matchInputEx(labelRes: Int, regex: Regex? = null,
                                              minLimit: Int = 0, maxLimit: Int = Int.MAX_VALUE,
                                              action: () -> Unit = { updateSubmitButtonState() },
                                              check: (String) -> Boolean = { true },
                                              onFocus: (hasFocus: Boolean) -> Unit = {}) {

        matchInput(labelRes, regex, minLimit, maxLimit, action, check, onFocus)
    }

    /**
     * Both fields must be valid at once; a valid name with a 14-character ID still leaves the
     * button disabled.
     */
    private fun updateSubmitButtonState() {
        requireView().submitButton.isEnabled =
            requireView().editName.isValid() && requireView().editIdCard.isValid()
    }


    /**
     * 处理人脸识别后的结果
     * @param result
     */
    private fun handleVerifyResult(order:String,result: WbFaceVerifyResult?) {
        // A null result counts as a failure, so a null result for an order submits that order with
        // false.
        if (result != null) {
            submitAuthResult(order,result.isSuccess)

        } else {
            submitAuthResult(order,false)
        }
    }



    /**
     * Both outcomes are submitted and lead to the result screen; only a true result also
     * broadcasts RealNameAuthSuccess, sent before navigating.
     */
    private fun submitAuthResult(order: String, result:Boolean)
    = submitAuthSuccess(SubmitAuthSuccess.Params(order,result)).async(this) {
        if(result) RxBus.send(Event.RealNameAuthSuccess)
        navigator.toRealNameAuthResultFragment(this,result)
    }


}

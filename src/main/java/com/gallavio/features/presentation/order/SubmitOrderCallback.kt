/*
 * Receives the outcome of an order submission for OrderSubmitFragment. On success it stores the
 * result in fragment.submitResult, whose change action from SubmitResultInit starts payment or
 * navigation. A ResponseError that the fragment flags shows a popup with the server message, and
 * its confirm button dismisses the popup and navigates up. Every other failure goes to
 * notifyResponseError.
 */
package com.gallavio.features.presentation.order

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.gallavio.R
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.notifyResponseError
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.domain.bean.SubmitOrderType

internal class SubmitOrderCallback(private val fragment: OrderSubmitFragment) : Callback<SubmitOrderResultInfo> {

    override fun success(result: SubmitOrderResultInfo) {
        fragment.submitResult.value = result
    }

    override fun failed(throwable: Throwable) {
        when (throwable) {
            is Failure.ResponseError -> {
                if (fragment.needShowSubmitFailedPopup(throwable)) {
                    // maxLines is lifted so a long server message is not cut off. The confirm
                    // label depends on whether the order came from the shopping cart.
                    fragment.submitFailedPopup
                        .title(throwable.msg)
                        .style { it.findViewById<MediumBoldTextView>(R.id.title).maxLines = Int.MAX_VALUE }
                        .confirmText(
                            if (fragment.type == SubmitOrderType.CART) {
                                R.string.action_back_to_shopping_cart
                            } else {
                                R.string.action_back
                            }
                        )
                        .withConfirmAction {
                            // Navigation waits until the popup has finished dismissing.
                            it.dismissWith {
                                fragment.findNavController().navigateUp()
                            }
                        }.showPopupWindow()
                } else {
                    fragment.notifyResponseError(throwable)
                }
            }
            else -> fragment.notifyResponseError(throwable)
        }

        // Runs after every failure branch, so the submit button can be pressed again.
        fragment.requireView().findViewById<AppCompatTextView>(R.id.submitButton).isEnabled = true
    }
}

/*
 * Builds the prompt that asks the user to bind a mobile number before cashing out. The prompt has
 * no title, shows left-aligned message text and offers wait and bind buttons. Confirming closes
 * it, then runs the fragment helper's SDK setup followed by the binding auth dialog.
 */
package com.gallavio.features.presentation.goods

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

class BindMobilePopupFactory(private val fragment: GoodsDetailFragment) : () -> AlertPopup {

    /**
     * Built from the fragment itself, not from a context as the other popup factories are.
     */
    override fun invoke(): AlertPopup = AlertPopup(fragment).apply {
        withoutTitle()
        message(R.string.text_alert_binding_mobile_for_cash_out)
        style {
            val message: AppCompatTextView = findViewById(R.id.message)
            message.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        cancelText(R.string.action_wait)
        withCancelAction { it.dismiss() }
        confirmText(R.string.action_to_bind)
        withConfirmAction { popup ->
            popup.dismissWith {
                fragment.helper.run {
                    // sdkInit is called before toBindingAuthDialog on every confirm tap.
                    sdkInit()
                    toBindingAuthDialog()
                }
            }
        }
    }

}

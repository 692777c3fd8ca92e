/*
 * Styles the adopt popup's view by making its cancel button bold and giving it the theme's primary
 * text colour.
 */
package com.gallavio.features.presentation.question.answer

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.textColorPrimary

internal class AdoptPopupStyle(private val fragment: AnswerDetailFragment) : (View) -> Unit {

    override fun invoke(view: View) = view.run {
        findViewById<AppCompatTextView>(R.id.cancelButton).bold()
        // requireContext throws if the fragment is no longer attached, so the popup must be styled
        // while the fragment is alive.
        findViewById<AppCompatTextView>(R.id.cancelButton).setTextColor(fragment.requireContext().textColorPrimary)
    }
}

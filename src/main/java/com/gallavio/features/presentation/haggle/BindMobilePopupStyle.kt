/*
 * Style hook for the bind-mobile popup that finds the popup's message text view and aligns its
 * text to the start edge.
 */
package com.gallavio.features.presentation.haggle

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R

internal object BindMobilePopupStyle : (View) -> Unit {

    override fun invoke(container: View) {
        container.findViewById<AppCompatTextView>(R.id.message).apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
    }
}

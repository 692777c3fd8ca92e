/*
 * Restyles the rule popup's views. It fixes the message height, aligns the title to the start
 * edge, and sets margins around the message.
 */
package com.gallavio.features.presentation.haggle

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.bottomMargin
import com.gallavio.core.extension.marginEnd
import com.gallavio.core.extension.marginStart
import com.gallavio.core.extension.topMargin
import com.gallavio.core.ui.widget.MediumBoldTextView

internal class RulePopupStyle(
    private val fragment: HaggleDetailFragment
) : (View) -> Unit {

    /**
     * Styles the rule popup from its container view.
     */
    override fun invoke(container: View) {
        // The message is the popup's scroll area
        container.findViewById<AppCompatTextView>(R.id.message).let {
            // Inside the lambda, it refers to the layout params rather than the text view, so
            // RulePopupHeight sets the message height to 280 dp.
            it.layout { RulePopupHeight(it) }
        }
        // The title is aligned to the start edge, matching the message's alignment in the
        // bind-mobile popup.
        container.findViewById<MediumBoldTextView>(R.id.title).apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        container.findViewById<AppCompatTextView>(R.id.message).apply {
            // The same message view is looked up again for its margins: 8 dp top, 16 dp on both
            // sides and 24 dp bottom.
            topMargin = 8.getDp()
            marginStart = 16.getDp()
            marginEnd = 16.getDp()
            bottomMargin = 24.getDp()
        }
    }
}

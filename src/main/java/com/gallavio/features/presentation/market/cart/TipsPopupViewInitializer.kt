/*
 * Restyles a tips popup's view: it sets 24 dp start and end margins on rootLayout and aligns the
 * title and message text to the start.
 */
package com.gallavio.features.presentation.market.cart

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.gallavio.R
import com.gallavio.core.extension.setMarginEnd
import com.gallavio.core.extension.setMarginStart
import com.gallavio.core.extension.dp
import com.gallavio.core.ui.widget.MediumBoldTextView

object TipsPopupViewInitializer : (View) -> Unit {

    override fun invoke(root: View) {
        root.findViewById<LinearLayout>(R.id.rootLayout)
            .apply {
                // Equal start and end margins keep the popup's inset symmetric.
                setMarginStart(24.dp)
                setMarginEnd(24.dp)
            }
        root.findViewById<MediumBoldTextView>(R.id.title).apply {
            // Start alignment follows layout direction, so in right-to-left locales the text lines
            // up on the right.
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        root.findViewById<AppCompatTextView>(R.id.message).apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
    }
}

/*
 * Converts every text set on this view to a String and runs it through the toHtml extension before
 * passing it to the base class; a null text stays null.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.core.extension.toHtml

class RichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text?.toString()?.toHtml(), type)
    }
}

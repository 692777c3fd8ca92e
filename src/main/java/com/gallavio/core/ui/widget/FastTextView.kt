/*
 * Forces every setText call to store its text as EDITABLE, whatever buffer type the caller asks
 * for, so getText returns an Editable.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class FastTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
	
	override fun setText(text: CharSequence?, type: BufferType?) {
		super.setText(text, TextView.BufferType.EDITABLE)
	}

}

/*
 * A text view with centred gravity that measures itself square, with its width taken from its own
 * measured height.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

class FixTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : MediumBoldTextView(context, attrs, defStyleAttr) {

	init {
		gravity = Gravity.CENTER
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		// For example, a measured height of 48 gives both specs EXACTLY 48, so the width follows
		// the height whatever the parent offered.
		val height = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
		super.onMeasure(height, height)
	}

}

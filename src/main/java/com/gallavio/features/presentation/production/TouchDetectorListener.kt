/*
 * Passes each touch on a view to a GestureDetector and returns whether the detector consumed it.
 */
package com.gallavio.features.presentation.production

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class TouchDetectorListener(private val detector: Any) : View.OnTouchListener {

	override fun onTouch(view: View, event: MotionEvent): Boolean {
		// detector must be a GestureDetector, or this cast throws ClassCastException.
		return (detector as GestureDetector).onTouchEvent(event)
	}
}

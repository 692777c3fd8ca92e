package com.gallavio.features.presentation.production

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class LoveTouchListener(private val detector: GestureDetector) :
    View.OnTouchListener {

    /**
     * Every touch goes to the detector, and its result decides consumption.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return detector.onTouchEvent(event)
    }

}

/*
 * Detects taps on a NestedScrollView without consuming its touch stream, so scrolling keeps
 * working. A press that lifts within the touch slop of where it went down counts as a click.
 */
package com.gallavio.core.ui.richtext

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

class ClickableHelper constructor(context: Context) {

    @Suppress("JoinDeclarationAndAssignment")
    private val touchScope: Int;
    private var lastX = 0;
    private var lastY = 0

    init {
        touchScope = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun attachTo(view: NestedScrollView, clickListener: (View) -> Unit) {
        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val x = event.x.toInt();
                val y = event.y.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = x
                        lastY = y
                    }
                    MotionEvent.ACTION_UP -> {
                        // Both axes must stay within the slop: with a slop of 16, moving 10 px
                        // fires the click and moving 20 px does not.
                        if (Math.abs(x - lastX) <= touchScope && Math.abs(y - lastY) <= touchScope) {
                            clickListener(v)
                        }
                    }
                }
                // Returning false leaves every event to the scroll view's own handling.
                return false
            }
        })
    }
}

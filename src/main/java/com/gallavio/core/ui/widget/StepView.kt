/*
 * Draws one step of a step indicator from an inflated layout holding a left line, a dot and a
 * right line, and sets their activated state directly. setActivated lights the step. isFirst and
 * isLast hide the outer lines at the ends of the row.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.gallavio.R
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.visible

class StepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_step_view, this)
    }

    fun setActivated(activated: Boolean, isLastActivated: Boolean) {
        // For steps 1 to 3 of 5 active, with step 3 as the last activated step, step 3 lights its
        // left line and dot but not its right line, since nothing after it is reached.
        if (activated) {
            findViewById<View>(R.id.leftLine).isActivated = true
            findViewById<View>(R.id.dot).isActivated = true
            findViewById<View>(R.id.rightLine).isActivated = !isLastActivated
        } else {
            findViewById<View>(R.id.leftLine).isActivated = false
            findViewById<View>(R.id.dot).isActivated = false
            findViewById<View>(R.id.rightLine).isActivated = false
        }
    }

    // Children's activated state is managed explicitly by setActivated(activated, isLastActivated)
    override fun dispatchSetActivated(activated: Boolean) {

    }

    var isFirst: Boolean = false
        set(value) {
            field = value
            // The first step has nothing to its left, so its left line is hidden; setting false
            // shows the line again.
            if (!field) findViewById<View>(R.id.leftLine).visible() else findViewById<View>(R.id.leftLine).invisible()
        }

    var isLast: Boolean = false
        set(value) {
            field = value
            // Mirrors isFirst: the right line is hidden for the last step and shown otherwise.
            if (!field) findViewById<View>(R.id.rightLine).visible() else findViewById<View>(R.id.rightLine).invisible()
        }


}

/*
 * ConstraintLayout whose height is derived from its measured width and a ratio set in XML or
 * through the ratio property. Without a positive ratio it measures normally.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R

class RatioConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * -1f, or any value not above 0, turns the ratio off. A change requests a new layout pass
     * because the height depends on it.
     */
    var ratio = -1f
        set(value) {
            if (field != value) {
                invalidate()
                requestLayout()
            }
            field = value
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.RatioView
        ).let { array ->
            ratio = array.getFloat(R.styleable.RatioView_view_ratio, -1f)
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Height is the width times the ratio, truncated and forced EXACTLY, so 1080 px at 0.5f
        // gives 540 px and the incoming height spec is ignored.
        if (ratio > 0) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((widthSize * ratio).toInt(), MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

/*
 * Scales the size the parent offers this ConstraintLayout by two fractions before its children are
 * measured. The fractions come from XML attributes in init or from the setters, and every
 * onMeasure pass applies them.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R

class PercentConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Fraction of the offered width to use. The default 1f keeps the offered width, and a redraw
     * is requested only when the value actually changes.
     */
    var widthPercent = 1f
        set(value) {
            if (field != value) invalidate()
            field = value
        }

    var heightPercent = 1f
        set(value) {
            if (field != value) invalidate()
            field = value
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PercentConstraintLayout
        ).let { array ->
            widthPercent = array.getFloat(R.styleable.PercentConstraintLayout_widthPercent, 1f)
            heightPercent = array.getFloat(R.styleable.PercentConstraintLayout_heightPercent, 1f)
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var widthResult = widthSize
        var heightResult = heightSize

        // The result is truncated toward zero. For example, 1000 px offered with 0.8f gives 800,
        // and 100 px with 0.333f gives 33.
        if (widthPercent != 1f) {
            widthResult = (widthSize * widthPercent).toInt()
        }

        if (heightPercent != 1f) {
            heightResult = (heightSize * heightPercent).toInt()
        }

        // Both specs are rebuilt as EXACTLY even when a fraction is 1f, so an AT_MOST offer of 500
        // px still yields exactly 500 px.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthResult, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(heightResult, MeasureSpec.EXACTLY)
        )
    }
}

/*
 * Applies the same ratio sizing to a NiceImageView: when ratio is above zero, the height is forced
 * to width times ratio; otherwise the superclass measures normally.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.gallavio.R
import com.shehuan.niv.NiceImageView

class RatioNiceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
) : NiceImageView(context, attrs, defStyleAttr) {

    var ratio: Float = -1f
        set(value) {
            if (field != value) {
                invalidate()
                requestLayout()
            }
            field = value
        }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RatioView)
        // The default of -1 matches the field's initial value, so a missing attribute causes no
        // relayout from the setter.
        ratio = typedArray.getFloat(R.styleable.RatioView_ratio, -1f)
        typedArray.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int
                           , heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Truncation here loses the fraction, so a width of 1000 at ratio 0.3335 yields 333.
        if (ratio > 0) {
            val heightSpec = MeasureSpec.makeMeasureSpec(
                (width * ratio).toInt(),
                MeasureSpec.EXACTLY
            )
            super.onMeasure(widthMeasureSpec, heightSpec)
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

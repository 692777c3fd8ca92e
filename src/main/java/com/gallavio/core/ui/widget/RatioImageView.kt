/*
 * An image view whose height follows its width times ratio, read from the RatioView styleable at
 * construction and changeable later through the property. A ratio of zero or below leaves
 * measuring to the superclass.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R

class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var ratio: Float = -1f
        set(value) {
            // Only a real change schedules a new layout; that pass runs later, after the field
            // below already holds the new value.
            if (field != value) {
                invalidate()
                requestLayout()
            }
            field = value
        }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RatioView)
        // When unset it is -1, which turns ratio sizing off.
        ratio = typedArray.getFloat(R.styleable.RatioView_ratio, -1f)
        typedArray.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int
                           , heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, width 1080 with ratio 0.5625 gives 607.5, which is truncated to an exact
        // height of 607.
        if (ratio > 0) {
            val heightSpec = MeasureSpec.makeMeasureSpec(
                (width * ratio).toInt(),
                MeasureSpec.EXACTLY
            )
            super.onMeasure(widthMeasureSpec, heightSpec)
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

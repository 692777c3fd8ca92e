/*
 * A text view whose background is a LineDrawable sized around its text. Each setText sets the
 * drawable's distance to the text width plus horizontal padding, and setting a text color copies
 * its default color to the line.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.gallavio.R
import com.gallavio.core.extension.paddingHorizontal
import com.gallavio.core.ui.drawable.LineDrawable

class DividerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attributeSet, defStyle) {
    private var dividerHeight = 1f
    private var dividerColor = 0

    init {
        val arr = context.obtainStyledAttributes(attributeSet, R.styleable.DividerView)
        // The defaults are 1 px and gray.
        dividerHeight = arr.getDimensionPixelOffset(R.styleable.DividerView_dividerHeight, 1).toFloat()
        dividerColor = arr.getColor(R.styleable.DividerView_dividerColor, Color.GRAY)
        arr.recycle()
    }

    /**
     * Measures the whole text as one run with the current paint.
     */
    private fun getTextWidth(): Float {
        val length = paint.measureText(text.toString())
        return length + paddingHorizontal
    }

    /**
     * Replaces any other background with a new LineDrawable built from the styled height and
     * color, and returns that same drawable on later calls.
     */
    private fun getLine(): LineDrawable {
        val drawable = background
        return if (drawable is LineDrawable) {
            drawable
        } else {
            background = LineDrawable(0f, dividerHeight, dividerColor)
            background as LineDrawable
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        getLine().distance = getTextWidth()
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        colors?.let {
            getLine().color = it.defaultColor
        }
    }
}

/*
 * Centers the start compound drawable and the text horizontally as one group. The text width is
 * measured each time text is set, and onDraw shifts the canvas by that width before normal
 * drawing.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var textWidth = 0F

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        textWidth = paint.measureText(text.toString())
    }

    override fun onDraw(canvas: Canvas?) {
        // Center the start drawable together with the text horizontally
        val saveCount = canvas?.saveCount
        canvas?.apply {
            val drawable = compoundDrawables[0]
            if (drawable != null) {
                // For example, a 24 px icon, 8 px padding and 100 px of text give 132, so in a 300
                // px view the shift is (300 − 132) / 2 = 84.
                val width = drawable.intrinsicWidth + compoundDrawablePadding + textWidth
                save()
                translate((this@DrawableButton.width - width) / 2, 0F)
            } else {
                translate((this@DrawableButton.width - textWidth) / 2, 0F)
            }
        }
        super.onDraw(canvas)
        // Restoring to the count taken before save() also undoes the translate in the branch with
        // no drawable, which never called save().
        saveCount?.let { canvas?.restoreToCount(it) }
    }
}

/*
 * A video view that keeps its height at width times ratio, starting from the RatioView attribute
 * and then following each reported video size. The size callback writes ratio through its setter,
 * so each video size that differs from the last triggers a fresh layout.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.gallavio.R
import com.gallavio.core.ui.player.ClassicalVideoView

class RatioVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClassicalVideoView(context, attrs, defStyleAttr) {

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
        ratio = typedArray.getFloat(R.styleable.RatioView_ratio, -1f)
        typedArray.recycle()
        // Follow the aspect ratio of the playing video
        withVideoSizeChangedAction { width, height ->
            if (width > 0 && height > 0) {
                // Height over width, so a 1920 by 1080 video gives 0.5625; zero sizes are skipped,
                // so ratio never becomes zero, infinite or NaN.
                ratio = height.toFloat() / width
            }
        }
    }


    override fun onMeasure(
        widthMeasureSpec: Int, heightMeasureSpec: Int
    ) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (ratio > 0) {
            val heightSpec = MeasureSpec.makeMeasureSpec(
                (width * ratio).toInt(),
                MeasureSpec.EXACTLY
            )
            super.onMeasure(widthMeasureSpec, heightSpec)
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

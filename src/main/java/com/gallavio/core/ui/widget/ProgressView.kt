/*
 * Puts a full-size View whose background is a ProgressDrawable inside a ShadowLayout, and runs the
 * drawable only while the widget is shown. Stroke width, stroke gap and the color array are read
 * from XML attributes, with fallbacks of 6dp, 4dp and R.array.progress_color. Window attach and
 * detach, and visibility changes, call start or stop on the drawable through two small helpers.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lihang.ShadowLayout
import com.gallavio.R
import com.gallavio.core.extension.getDpf
import com.gallavio.core.ui.drawable.ProgressDrawable

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShadowLayout(context, attrs, defStyleAttr) {


    /**
     * Nullable, so the lifecycle callbacks use safe calls. It is assigned once, in init.
     */
    private var progressDrawable: ProgressDrawable? = null

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressView
        ).let { array ->
            val strokeWidth = array.getDimension(
                R.styleable.ProgressView_stroke_width,
                6.getDpf()
            )
            val strokeGap = array.getDimension(
                R.styleable.ProgressView_stroke_gap,
                4.getDpf()
            )
            // The attribute holds an array resource id. Its ints become the drawable's colors,
            // falling back to R.array.progress_color when the attribute is absent.
            array.getResourceId(
                R.styleable.ProgressView_progress_array,
                R.array.progress_color
            ).let {
                resources.getIntArray(it)
            }.let {
                progressDrawable = ProgressDrawable(
                    it,
                    strokeWidth,
                    strokeGap
                )
            }
            // MATCH_PARENT on both axes lets the drawable fill this layout.
            val progressView = View(context).apply {
                background = progressDrawable
            }
            addView(
                progressView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            array.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    /**
     * changedView may be this view or an ancestor. The drawable runs only when both are VISIBLE,
     * so a parent turning VISIBLE while this view is INVISIBLE still stops it.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE && this.visibility == VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    private fun startAnimation() {
        progressDrawable?.start()
    }

    private fun stopAnimation() {
        progressDrawable?.stop()
    }
}

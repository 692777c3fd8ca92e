/*
 * Shows step progress by reading its size, step counts and colours from XML attributes once and
 * building a StepProgressDrawable from them. That drawable becomes the view's background. Later
 * changes go straight to the drawable, and only a change of total steps also resets the view's
 * width.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.gallavio.R
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.getColorAccentWeak
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.layout
import com.gallavio.core.ui.drawable.StepProgressDrawable

class StepProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {
    private val drawable: StepProgressDrawable

    init {
        // Defaults are 16dp radius, 2dp line, step 0 of 5.
        var array = context.obtainStyledAttributes(attrs, R.styleable.StepProgressView)
        val radius = array.getDimension(R.styleable.StepProgressView_stepRadius, 16.dpf)
        val lineHeight = array.getDimension(R.styleable.StepProgressView_stepLineHeight, 2.dpf)
        val step = array.getInt(R.styleable.StepProgressView_stepReached, 0)
        val totalStep = array.getInt(R.styleable.StepProgressView_stepTotal, 5)
        val dotColor = array.getColor(R.styleable.StepProgressView_stepDotColor, context.getColorAccent())
        val lineColor = array.getColor(R.styleable.StepProgressView_stepLineColor, context.getColorAccentWeak())
        drawable = StepProgressDrawable(radius, lineHeight, step, totalStep, dotColor, lineColor)

        // As the background, the drawable is drawn by the view itself, so no onDraw override is
        // needed.
        background = drawable

        // Recycled only after every value is read, since the array cannot be used afterwards.
        array.recycle()
    }

    fun setTotalStep(step: Int, totalStep: Int) {
        drawable.setTotalStep(step, totalStep)
        // The width is set to drawable.totalWidth() after the counts change, so it reflects the
        // new total.
        layout {
            width = drawable.totalWidth()
        }
    }

    fun setStep(step: Int) {
        // The width is left unchanged here; only the reached step moves.
        drawable.setStep(step)
    }
}

/*
 * Seek bar for a video controller whose track is drawn from three layered line drawables and whose
 * thumb is hidden until touched. Pressing it shows the thumb and thins the progress line.
 * Releasing it while the attached ControlWrapper is playing starts a delayed animation that fades
 * the thumb out and restores the line height. Touch focus handling does nothing until attach()
 * supplies a ControlWrapper.
 */
package com.gallavio.core.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar

import com.dueeeke.videoplayer.controller.ControlWrapper
import com.gallavio.R
import com.gallavio.core.extension.colorMask_2P_light
import com.gallavio.core.extension.colorMask_3P
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.dividerHeight
import com.gallavio.core.extension.dpf
import com.gallavio.core.ui.drawable.SeekBarLineDrawable
import com.gallavio.core.ui.drawable.SeekBarThumbDrawable

/*
 *  自定义 seekbar
 *
 */

class SmartSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0 //theme 里面的属性
) : AppCompatSeekBar(context, attrs, defStyleAttr),
        View.OnTouchListener {

    internal val progressLineDrawable by lazy { SeekBarLineDrawable(context.colorPrimary, context.dividerHeight) }
    private val secondaryDrawable by lazy { SeekBarLineDrawable(context.colorMask_3P, context.dividerHeight) }
    private val backgroundDrawable by lazy { SeekBarLineDrawable(context.colorMask_2P_light, context.dividerHeight) }
    internal val thumbDrawable by lazy { SeekBarThumbDrawable(context.colorPrimary, context.colorMask_2P_light, 8.dpf) }

    /**
     * After an 800 ms delay and over 200 ms, fraction f sets thumb alpha to (1-f)*255 and moves
     * the line height from 2.dpf toward dividerHeight; at f = 0.5 alpha is 127 and the height is
     * half way.
     */
    private val animator by lazy {
        val start: Float = 2.dpf
        val end: Float = context.dividerHeight
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                thumbDrawable.setAlpha(((1 - it.animatedFraction) * 255).toInt())
                progressLineDrawable.height = start + (end - start) * it.animatedFraction
                invalidate()
            }
            duration = 200
            startDelay = 800
        }
    }

    private var mControlWrapper: ControlWrapper? = null

    /**
     * Set on press and cleared when the fade starts, so repeated up or cancel events start it only
     * once.
     */
    private var inFocus: Boolean = false

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SmartSeekBar, defStyleAttr, 0)

        val progress = typedArray.getColor(R.styleable.SmartSeekBar_progressColor, context.colorPrimary)
        val secondary = typedArray.getColor(R.styleable.SmartSeekBar_secondaryColor, context.colorPrimary)
        val background = typedArray.getColor(R.styleable.SmartSeekBar_backgroundColor, context.colorMask_2P_light)
        val radius = typedArray.getDimension(R.styleable.SmartSeekBar_thumbRadius, 8.dpf)

        progressLineDrawable.color = progress
        backgroundDrawable.color = background
        thumbDrawable.color = progress
        thumbDrawable.radius = radius
        // Thumb starts invisible; only focusIn makes it opaque.
        thumbDrawable.alpha = 0

        val drawablesArray: Array<Drawable> = arrayOf(
                backgroundDrawable,
                ClipDrawable(secondaryDrawable, Gravity.START, ClipDrawable.HORIZONTAL),
                ClipDrawable(progressLineDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
        )
        // The standard ids let ProgressBar find the progress and secondary layers and set their
        // clip levels from the current values.
        val progressDrawable = LayerDrawable(drawablesArray).apply {
            setOpacity(PixelFormat.TRANSLUCENT)
            setId(0, android.R.id.background)
            setId(1, android.R.id.secondaryProgress)
            setId(2, android.R.id.progress)
        }

        this.progressDrawable = progressDrawable
        thumb = thumbDrawable
        setOnTouchListener(this)
        typedArray.recycle()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> focusIn()
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> focusOut()
        }
        // Returning false leaves the seek bar's own drag handling in place.
        return false
    }

    fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    fun focusIn() {
        if (mControlWrapper == null) return
        inFocus = true
        // Cancels a pending or running fade, including one still in its start delay, so the thumb
        // stays visible while dragging.
        animator.cancel()
        thumbDrawable.setAlpha(255)
        progressLineDrawable.height = 2.dpf
        invalidate()
    }

    fun focusOut() {
        if (mControlWrapper == null) return
        // When paused the thumb stays shown and inFocus stays true, so a later release while
        // playing still fades it.
        if (mControlWrapper!!.isPlaying && inFocus) {
            inFocus = false
            animator.start()
        }
    }
}

/*
 * Draws a record control: a filled accent shape inside a stroked ring, both centered in a square
 * whose side is the measured height. start() morphs the shape from a circle to a rounded square
 * and begins a ring pulse, in which the grow and shrink animators start each other from their end
 * listeners while state is START. pause() morphs the shape back and, if the ring is growing,
 * shrinks it instead. Each ring run seeks into its timeline so it continues from the current ring
 * size.
 */
package com.gallavio.core.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.dpf

class RecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Fill shape sizes in px: 34dp with 4dp corners while recording, a 40dp circle (radius half
     * the side) while paused.
     */
    private val startSize = 34.dpf
    private val pauseSize = 40.dpf
    private val startRadius = 4.dpf
    private val pauseRadius = pauseSize / 2

    private val minBorderSize = 64.dpf
    /**
     * Replaced in onMeasure by the measured height, which the ring grows to and which also sets
     * the drawing center.
     */
    private var maxBorderSize = 80.dpf

    private var size = pauseSize
    private var radius = pauseRadius
    private var borderSize = minBorderSize

    /**
     * Ring colors: index 0 while paused, index 1 while recording.
     */
    private val borderColor = intArrayOf(context.colorAccent, Color.parseColor("#9CB2F8"))

    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = context.colorAccent
        }
    }

    private val borderPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 4.dp.toFloat()
            color = borderColor[0]
        }
    }

    /**
     * Assigning a different value animates size and radius from their current values to the target
     * state's; assigning the same value does nothing.
     */
    private var state = RecordState.PAUSE
        set(value) {
            if (field != value) {
                field = value
                val endSize = when (value) {
                    RecordState.START -> startSize
                    RecordState.PAUSE -> pauseSize
                }
                val endRadius = when (value) {
                    RecordState.START -> startRadius
                    RecordState.PAUSE -> pauseRadius
                }

                // Cancel the running morph so its listener stops writing size and radius before
                // the new one starts.
                animator?.cancel()

                val fromSize = size
                val fromRadius = radius

                animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        val animatedFraction = it.animatedFraction
                        size = fromSize + (endSize - fromSize) * animatedFraction

                        radius = fromRadius + (endRadius - fromRadius) * animatedFraction

                        postInvalidate()
                    }
                }
                animator?.start()
            }
        }

    private var animator: ValueAnimator? = null

    private val borderExpandAnim: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                borderSize = minBorderSize + (maxBorderSize - minBorderSize) * it.animatedFraction
                postInvalidate()
            }
            interpolator = Interpolations.FAST_OUT_SLOW_IN
            duration = 1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // Loops into the shrink only while recording, so the pulse stops after pause().
                override fun onAnimationEnd(animation: Animator) {
                    if (state == RecordState.START) {
                        startRestoreBorderAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
        }
    }
    private val borderRestoreAnim: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                borderSize = maxBorderSize + (minBorderSize - maxBorderSize) * it.animatedFraction
                postInvalidate()
            }
            interpolator = Interpolations.ACCELERATE
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    if (state == RecordState.START) {
                        startExpandBorderAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
    }

    fun start() {
        state = RecordState.START
        borderPaint.color = borderColor[1]
        // Cancelling the shrink reports its end, and with state already START that starts the
        // grow; the isRunning guard keeps the next line from starting it twice.
        borderRestoreAnim.cancel()
        startExpandBorderAnimation()
    }

    fun pause() {
        state = RecordState.PAUSE
        borderPaint.color = borderColor[0]
        // A shrink already running is left to finish; its end listener sees PAUSE and stops the
        // loop.
        if (borderExpandAnim.isRunning) {
            borderExpandAnim.cancel()
            startRestoreBorderAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height becomes the ring's maximum; width is not read, and drawing centers on half
        // the height in both axes.
        maxBorderSize = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Subtracting the stroke width keeps the stroke's outer edge at borderSize: 64dp with a
        // 4dp stroke gives radius 30dp, painting from 28dp to 32dp.
        canvas.drawCircle(maxBorderSize / 2, maxBorderSize / 2, (borderSize - borderPaint.strokeWidth) / 2, borderPaint)

        // Centers the shape: with maxBorderSize 80dp and size 34dp, offset is 23dp and the shape
        // spans 23dp to 57dp.
        val offset = (maxBorderSize - size) / 2
        canvas.drawRoundRect(offset, offset, offset + size, offset + size, radius, radius, paint)
    }

    private fun startExpandBorderAnimation() {
        if (!borderExpandAnim.isRunning) {
            borderExpandAnim.apply {
                setFloatValues(0f, 1f)
                // Growth already done, mapped linearly to playtime: a 72dp ring between 64dp and
                // 80dp gives 0.5, so 500 ms of 1000.
                val progress = (borderSize - minBorderSize) / (maxBorderSize - minBorderSize)
                currentPlayTime = (progress * duration + 0.5f).toLong()
            }.start()
        }
    }

    private fun startRestoreBorderAnimation() {
        if (!borderRestoreAnim.isRunning) {
            borderRestoreAnim.apply {
                setFloatValues(0f, 1f)
                // Measured from the maximum: a 76dp ring gives (80-76)/16 = 0.25, seeking 125 ms
                // of 500; the +0.5 rounds to the nearest millisecond.
                val progress = (maxBorderSize - borderSize) / (maxBorderSize - minBorderSize)
                currentPlayTime = (progress * duration + 0.5f).toLong()
            }.start()
        }
    }
}

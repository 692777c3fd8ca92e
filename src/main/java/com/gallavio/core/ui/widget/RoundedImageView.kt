/*
 * Draws an image and then paints each of its four corners over with a solid color, so the image
 * looks rounded against a background of that same color rather than being clipped. Corner sizes
 * and the fill color come from XML attributes at construction. An optional ratio makes onMeasure
 * derive the height from the width. draw lets the image render first, then fills the four corner
 * shapes on top, reusing one Path for all of them.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.gallavio.R

class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Shared by all four corner methods, each of which resets it first so no shape carries over
     * into the next.
     */
    private val path by lazy { Path() }
    /**
     * Fill paint for the corner masks; init sets its color from the attributes, defaulting to
     * white.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    /**
     * Corner radii in pixels; a zero radius makes that corner's path degenerate, so nothing
     * visible is drawn there.
     */
    private var leftTopConner = 0f
    private var rightTopConner = 0f
    private var leftBottomConner = 0f
    private var rightBottomConner = 0f
    /**
     * Height-to-width factor; zero or below leaves measuring to the normal rules. A change re-lays
     * out and redraws the view, and the assignment in init also goes through this setter.
     */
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
            context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        // Index 0 is the shared corner size, index 1 the corner fill color
        val conner = typedArray.getDimension(0, 0f)
        leftTopConner =
            typedArray.getDimension(R.styleable.RoundedImageView_leftTopConner, conner)
        rightTopConner =
            typedArray.getDimension(R.styleable.RoundedImageView_rightTopConner, conner)
        leftBottomConner =
            typedArray.getDimension(R.styleable.RoundedImageView_leftBottomConner, conner)
        rightBottomConner =
            typedArray.getDimension(R.styleable.RoundedImageView_rightBottomConner, conner)
        paint.color = typedArray.getColor(1, Color.WHITE)
        typedArray.recycle()
        val ratioArray =
            context.obtainStyledAttributes(attrs, R.styleable.RatioView)
        // Read from a separate styleable, defaulting to -1, which means no fixed ratio.
        ratio = ratioArray.getFloat(R.styleable.RatioView_ratio, -1f)
        ratioArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With a ratio the height spec is replaced by an exact one; e.g. width 300 px and ratio
        // 0.5 give 150 px, whatever height the parent offered.
        if (ratio > 0) {
            super.onMeasure(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec((width * ratio).toInt(), MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun draw(canvas: Canvas) {
        // The image is drawn first so the corner fills land on top of it.
        super.draw(canvas)
        drawLeftTopConner(canvas)
        drawLeftBottomConner(canvas)
        drawRightBottomConner(canvas)
        drawRightTopConner(canvas)
    }

    private fun drawLeftTopConner(canvas: Canvas) {
        path.apply {
            reset()
            // Traces the square corner from (0, r) up to the origin and across to (r, 0). The arc
            // then sweeps counter-clockwise from the circle's top point to its left point, so the
            // filled area is the sliver between the square corner and the curve.
            moveTo(0f, leftTopConner)
            lineTo(0f, 0f)
            lineTo(leftTopConner, 0f)
            arcTo(RectF(0f, 0f, leftTopConner * 2f, leftTopConner * 2f), -90f, -90f)
            close()
        }
        canvas.drawPath(path, paint)
    }

    private fun drawLeftBottomConner(canvas: Canvas) {
        path.apply {
            reset()
            moveTo(0f, height - leftBottomConner)
            lineTo(0f, height.toFloat())
            lineTo(leftBottomConner, height.toFloat())
            // The arc starts at the circle's bottom point (r, height) and sweeps 90 degrees
            // clockwise to its left point, closing the sliver below-left of the curve.
            arcTo(
                RectF(
                    0f,
                    height - leftBottomConner * 2f,
                    leftBottomConner * 2f,
                    height.toFloat()
                ), 90f, 90f
            )
            close()
        }
        canvas.drawPath(path, paint)
    }

    private fun drawRightBottomConner(canvas: Canvas) {
        path.apply {
            reset()
            moveTo(width - rightBottomConner, height.toFloat())
            lineTo(width.toFloat(), height.toFloat())
            lineTo(width.toFloat(), height - rightBottomConner)
            // Starts at the circle's right point (width, height - r) and sweeps clockwise to its
            // bottom point, where the lines began.
            arcTo(
                RectF(
                    width - rightBottomConner * 2f,
                    height - rightBottomConner * 2f,
                    width.toFloat(),
                    height.toFloat()
                ), 0f, 90f
            )
            close()
        }
        canvas.drawPath(path, paint)
    }

    private fun drawRightTopConner(canvas: Canvas) {
        path.apply {
            reset()
            moveTo(width.toFloat(), rightTopConner)
            lineTo(width.toFloat(), 0f)
            lineTo(width - rightTopConner, 0f)
            // Starts at the circle's top point (width - r, 0) and sweeps clockwise to (width, r);
            // close then joins back to the start.
            arcTo(
                RectF(
                    width - rightTopConner * 2f,
                    0f,
                    width.toFloat(),
                    rightTopConner * 2f
                ), -90f, 90f
            )
            close()
        }
        canvas.drawPath(path, paint)
    }
}

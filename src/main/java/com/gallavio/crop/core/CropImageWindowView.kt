/*
 * Models the crop window drawn over the image. frame is the crop rectangle and winFrame is the
 * area it may fill, and ZoomImageView.setWindow sets both before use. The class draws the
 * rectangle with handle dots and hit-tests touches near its border to pick an Anchor that moves
 * edges. It also rotates the rectangle. getEndState works out where the frame lands when it is
 * centred and fitted to winFrame, and returns that in a companion RectF shared by all instances.
 */
package com.gallavio.crop.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import com.gallavio.crop.core.CropImageWindowInterface.Anchor

internal class CropImageWindowView : CropImageWindowInterface {

    val frame: RectF = RectF()
    val originFrame: RectF = RectF()
    val winFrame: RectF = RectF()

    private val matrix: Matrix = Matrix()

    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.SQUARE
        color = Color.WHITE
        strokeWidth = CropImageWindowInterface.CLIP_THICKNESS_FRAME
    }

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        strokeWidth = CropImageWindowInterface.CLIP_THICKNESS_SEWING
    }

    /**
     * Half the handle stroke width. ZoomImageView insets the image frame and winFrame by this
     * amount, so the round handle dots on the border stay inside the view.
     */
    val padding: Float = CropImageWindowInterface.CLIP_THICKNESS_SEWING / 2

    /**
     * Returns [scale, rect]. rect is the frame shifted so its centre meets winFrame's centre, then
     * scaled about that centre until it touches winFrame on its tighter axis. Example: a 100x50
     * frame in a 400x400 winFrame has ratio 2, which is not below 1, so scale is 400/100 = 4 and
     * rect is 400x200, centred. Both branches of each centre test give the same shift: winFrame
     * centre minus frame centre.
     */
    fun getEndState(): Array<Any> {
        // sFrame is one companion instance, so the returned rectangle is overwritten by the next
        // getEndState call on any window.
        sFrame.set(frame)
        val scale = if (frame.width() / frame.height() < winFrame.width() / winFrame.height()) {
            winFrame.height() / frame.height()
        } else {
            winFrame.width() / frame.width()
        }
        matrix.reset()
        if (frame.centerX() > winFrame.centerX()) {
            matrix.postTranslate(-(frame.left + frame.width() / 2 - winFrame.centerX()), 0f)
        } else {
            matrix.postTranslate(frame.width() / 2 + winFrame.centerX() - frame.right, 0f)
        }
        if (frame.centerY() > winFrame.centerY()) {
            matrix.postTranslate(0f, -(frame.top + frame.height() / 2 - winFrame.centerY()))
        } else {
            matrix.postTranslate(0f, frame.height() / 2 + winFrame.centerY() - frame.bottom)
        }
        matrix.postScale(scale, scale, winFrame.centerX(), winFrame.centerY())
        matrix.mapRect(sFrame)
        return arrayOf<Any>(scale, sFrame)
    }

    fun draw(canvas: Canvas) {
        // An empty frame, as before setParams has sized it, draws nothing.
        if (frame.isEmpty) return

        canvas.save()

        canvas.drawRect(frame, linePaint)

        // Round dots mark the four corners and the four edge midpoints.
        canvas.drawPoint(frame.left, frame.top, paint)
        canvas.drawPoint(frame.left, frame.centerY(), paint)
        canvas.drawPoint(frame.left, frame.bottom, paint)
        canvas.drawPoint(frame.centerX(), frame.top, paint)
        canvas.drawPoint(frame.centerX(), frame.bottom, paint)
        canvas.drawPoint(frame.right, frame.top, paint)
        canvas.drawPoint(frame.right, frame.centerY(), paint)
        canvas.drawPoint(frame.right, frame.bottom, paint)

        canvas.restore()
    }

    fun getAnchor(x: Float, y: Float): Anchor {
        // A touch counts only if it passes isCohesionContains with -48 and fails it with 48, which
        // gives a band around the border.
        if (
                Anchor.isCohesionContains(frame, -48.0f, x, y) &&
                !Anchor.isCohesionContains(frame, 48.0f, x, y)
                ) {
            var flags = 0
            val frames = Anchor.getFrame(frame, 0.0f)
            val values = floatArrayOf(x, y)
            // Set bit i when edge coordinate i lies close to the touch point
            for (i in frames.indices) {
                // i shr 1 maps i = 0 and 1 to x, and 2 and 3 to y. For example, i = 2 compares
                // frames[2] with y.
                if (Math.abs(frames[i] - values[i shr 1]) < 48.0f) {
                    flags = flags or (1 shl i)
                }
            }
            // Bits combine, so a touch near two edges gives a combined flag value for
            // Anchor.valueOf.
            return Anchor.valueOf(flags)
        }
        return Anchor.NONE
    }

    fun onScroll(anchor: Anchor, dx: Float, dy: Float) {
        // The anchor gets winFrame together with frame, so it can keep the drag in bounds.
        anchor.move(winFrame, frame, dx, dy)
    }

    /**
     * Scales the frame about its centre and then turns it 90 degrees. mapRect keeps the
     * axis-aligned bounds, so width and height swap. Example: a 200x100 frame with scale 2 becomes
     * 400x200, then 200x400, around the same centre.
     */
    fun rotate(scale: Float) {
        matrix.reset()
        matrix.postScale(scale, scale, frame.centerX(), frame.centerY())
        matrix.postRotate(90f, frame.centerX(), frame.centerY())
        matrix.mapRect(frame)
    }

    companion object {
        private val sFrame = RectF()
    }
}

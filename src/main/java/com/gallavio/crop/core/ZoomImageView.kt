/*
 * Keeps the on-screen bitmap rectangle, the crop window and the view rotation in step, and draws
 * the image clipped to the window bounds with a dark veil outside the crop rectangle. setParams
 * must run first. It stores the view size, places the bitmap centred on one axis and inset by the
 * window padding, and sizes the window to match. Pan, zoom, reset and rotate then change frame in
 * place through one reusable Matrix. getScaleEnd works on a copy, and rotate also turns the window
 * frame.
 */
package com.gallavio.crop.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

internal class ZoomImageView {

    val window: CropImageWindowView by lazy {
        CropImageWindowView()
    }
    /**
     * Screen rectangle the bitmap is stretched into. Panning and zooming change only this
     * rectangle, never the bitmap.
     */
    val frame: RectF = RectF()
    /**
     * Frame as placed by setParams. getScaleEnd aims the zoom focus at its centre.
     */
    val originFrame: RectF = RectF()
    var bitmap: Bitmap? = null
        private set
    var rotation: Float = 0.0f

    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    private var viewRatio: Float = 0f
    private var centerX: Float = 0f
    private var centerY: Float = 0f

    private val matrix: Matrix = Matrix()
    private val path: Path by lazy {
        Path()
    }
    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#B3000000")
    }

    /**
     * The bitmap keeps its pixel size, shrunk by padding on each side. matchWidth starts it at x =
     * 0 and centres it vertically; otherwise it starts at y = 0 and is centred horizontally.
     * Example: a 1080x1920 view with a 1080x720 bitmap and padding p gives (p, 600+p, 1080-p,
     * 1320-p).
     */
    fun setParams(width: Float, height: Float, bitmap: Bitmap, matchWidth: Boolean) {
        this.viewWidth = width
        this.viewHeight = height
        // rotate reads this ratio. A zero height makes it infinite or NaN.
        this.viewRatio = viewWidth / viewHeight
        this.centerX = width / 2
        this.centerY = height / 2
        val padding = window.padding
        this.bitmap = bitmap
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()
        if (matchWidth) {
            frame.set(
                padding, (height - bitmapHeight) / 2 + padding,
                bitmapWidth - padding, (height - bitmapHeight) / 2 + bitmapHeight - padding
            )
            originFrame.set(frame)
        } else {
            frame.set(
                (width - bitmapWidth) / 2 + padding, padding,
                (width - bitmapWidth) / 2 + bitmapWidth - padding, bitmapHeight - padding
            )
            originFrame.set(frame)
        }
        setWindow(frame, width, height, padding)
    }

    /**
     * The bitmap and veil are drawn rotated and clipped to winFrame between save and restore. The
     * window is drawn after restore, so the canvas rotation and clip do not touch it.
     */
    fun draw(canvas: Canvas) {
        if (bitmap == null) return
        canvas.save()
        canvas.rotate(rotation, centerX, centerY)
        canvas.clipRect(window.winFrame)
        bitmap?.let {
            canvas.drawBitmap(it, null, frame, null)
        }

        drawOverlay(canvas)
        canvas.restore()
        window.draw(canvas)
    }

    /**
     * Adds up to four strips for the part of frame outside window.frame. The left and right strips
     * span the frame's full height, while the top and bottom strips span only the window's width,
     * so the corners are not filled twice. The path is reset first so strips do not pile up across
     * frames.
     */
    private fun drawOverlay(canvas: Canvas) {
        path.reset()
        if (frame.left != window.frame.left) {
            path.addRect(
                frame.left, frame.top,
                window.frame.left, frame.bottom, Path.Direction.CW
            )
        }
        if (frame.top != window.frame.top) {
            path.addRect(
                window.frame.left, frame.top,
                window.frame.right, window.frame.top, Path.Direction.CW
            )
        }
        if (frame.right != window.frame.right) {
            path.addRect(
                window.frame.right, frame.top,
                frame.right, frame.bottom, Path.Direction.CW
            )
        }
        if (frame.bottom != window.frame.bottom) {
            path.addRect(
                window.frame.left, window.frame.bottom,
                window.frame.right, frame.bottom, Path.Direction.CW
            )
        }
        canvas.drawPath(path, bgPaint)
    }

    /**
     * Clips to the crop rectangle, with no rotation or veil, so only the cropped image is drawn.
     * There is no save or restore, so the clip stays on the caller's canvas.
     */
    fun drawLastImage(canvas: Canvas) {
        if (bitmap == null) return
        canvas.clipRect(window.frame)
        bitmap?.let {
            canvas.drawBitmap(it, null, frame, null)
        }
    }

    fun onScroll(disX: Float, disY: Float) {
        // setTranslate replaces the shared matrix's contents, so nothing carries over between
        // calls. A positive disX moves the frame left.
        matrix.setTranslate(-disX, -disY)
        matrix.mapRect(frame)
    }

    fun onScale(factor: Float, focusX: Float, focusY: Float) {
        if (factor == 1.0f) return
        matrix.setScale(factor, factor, focusX, focusY)
        matrix.mapRect(frame)
    }

    /**
     * Works out, without touching frame, where it would land after scaling by scale about the
     * focus. The result is then shifted so the focus point ends at originFrame's centre. Example:
     * focus (700, 900) with centre (540, 960) adds a shift of (-160, +60).
     */
    fun getScaleEnd(scale: Float, focusX: Float, focusY: Float): RectF {
        val end = RectF()
        end.set(frame)
        val matrix = Matrix()
        matrix.setScale(scale, scale, focusX, focusY)
        if (focusX > originFrame.centerX()) {
            matrix.postTranslate(-(focusX - originFrame.centerX()), 0f)
        } else {
            matrix.postTranslate(originFrame.centerX() - focusX, 0f)
        }
        if (focusY > originFrame.centerY()) {
            matrix.postTranslate(0f, -(focusY - originFrame.centerY()))
        } else {
            matrix.postTranslate(0f, originFrame.centerY() - focusY)
        }
        matrix.mapRect(end)
        return end
    }

    /**
     * Pans frame to close any gap against window.frame, changes frame itself and returns it.
     * Example: frame.left 120 with window left 100 calls onScroll(20, 0), which moves the frame 20
     * left.
     */
    fun getResetTransEnd(): RectF {
        if (frame.left > window.frame.left) {
            onScroll(-window.frame.left + frame.left, 0f)
        }
        if (frame.top > window.frame.top) {
            onScroll(0f, -window.frame.top + frame.top)
        }
        if (frame.right < window.frame.right) {
            onScroll(frame.right - window.frame.right, 0f)
        }
        if (frame.bottom < window.frame.bottom) {
            onScroll(0f, frame.bottom - window.frame.bottom)
        }
        return frame
    }

    fun rotate() {
        rotation = (rotation + 90.0f) % 360.0f
        val winWidth = window.frame.width()
        val winHeight = window.frame.height()
        // The window's width and height swap after turning, so the test picks the axis that
        // limits. Example: a 1000x500 window in a 1080x1920 view gives 0.5 < 0.5625, so scale =
        // 1920/1000 = 1.92.
        val scale = if (winHeight / winWidth < viewRatio) {
            viewHeight / winWidth
        } else {
            viewWidth / winHeight
        }
        matrix.setScale(scale, scale, centerX, centerY)
        // The rotation passed here is the running total, not 90. mapRect stores the axis-aligned
        // bounds of the result in frame.
        matrix.postRotate(rotation, centerX, centerY)
        matrix.mapRect(frame)
        window.rotate(scale)
    }

    /**
     * Displayed height over the bitmap's pixel height, or 1 when no bitmap is set.
     */
    fun getScale(): Float {
        return bitmap?.let {
            frame.height() / it.height.toFloat()
        } ?: 1.0f
    }

    fun resetRotation() {
        rotation = 0.0f
    }

    private fun setWindow(frame: RectF, width: Float, height: Float, padding: Float) {
        window.frame.set(frame)
        window.originFrame.set(window.frame)
        // winFrame fills the whole view inset by padding, while the crop frame and its origin
        // start equal to the image frame.
        window.winFrame.set(padding, padding, width - padding, height - padding)
    }
}

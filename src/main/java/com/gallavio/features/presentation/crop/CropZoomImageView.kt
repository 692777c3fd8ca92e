/*
 * One matrix, zoomMatrix, decides where the image sits. fitToFrame resets it whenever the image,
 * the view size or the padding changes. The pinch and drag detectors post changes onto it, and
 * applyMatrix clamps each result before handing it to the ImageView. clip replays the same matrix
 * on an offscreen canvas shifted by the frame's corner, so the saved square matches what the frame
 * shows. Touches go to the scale detector first and reach the scroll detector only when no pinch
 * is in progress.
 */
package com.gallavio.features.presentation.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image under [CropLayerView]: pinch to zoom and drag to move it, never leaving the square crop
 * frame (the view's width less the horizontal padding, centred vertically) uncovered. [clip]
 * returns the part of the image inside that frame.
 */
class CropZoomImageView(context: Context) : AppCompatImageView(context) {

    /**
     * Space left and right of the frame; the frame side is the view width minus twice this.
     */
    private var hPadding = 0F
    private val zoomMatrix = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scaling about the focus point keeps the spot between the fingers still; applyMatrix
            // may then scale up or shift the image again.
            zoomMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val moveDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // The scroll distances are old minus new position, so they are negated to move the
            // image with the finger.
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }
    })

    init {
        // With the MATRIX scale type the ImageView draws through imageMatrix, so the matrix set in
        // applyMatrix alone decides placement.
        scaleType = ScaleType.MATRIX
    }

    fun setHorizontalPadding(padding: Float) {
        hPadding = padding
        fitToFrame()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitToFrame()
    }

    // setImageBitmap ends here too. While constructing, width is 0 and fitToFrame returns at once.
    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        fitToFrame()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Skipping scrolls during a pinch keeps finger movement from also panning the image while
        // it scales.
        if (!scaleDetector.isInProgress) moveDetector.onTouchEvent(event)
        // Returning true keeps the rest of each gesture coming to this view.
        return true
    }

    private fun frame(): RectF {
        // Example: width 1080, hPadding 60 and height 1920 give side 960 and top 480, so the frame
        // runs from 60,480 to 1020,1440.
        val side = width - 2 * hPadding
        val top = (height - side) / 2F
        return RectF(hPadding, top, hPadding + side, top + side)
    }

    // Scales the image so its shorter side fills the frame, centred in it.
    private fun fitToFrame() {
        val d = drawable ?: return
        if (width == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val frame = frame()
        // The larger ratio makes the shorter image side equal the frame side: a 2000 by 1000 image
        // in a 960 frame takes max(0.48, 0.96) = 0.96 and becomes 1920 by 960.
        val scale = maxOf(frame.width() / d.intrinsicWidth, frame.height() / d.intrinsicHeight)
        zoomMatrix.setScale(scale, scale)
        // Shifts the scaled image so its centre sits on the frame centre.
        zoomMatrix.postTranslate(frame.centerX() - d.intrinsicWidth * scale / 2F, frame.centerY() - d.intrinsicHeight * scale / 2F)
        applyMatrix()
    }

    // Keeps the image at least as large as the frame and covering it.
    private fun applyMatrix() {
        val d = drawable ?: return
        val frame = frame()
        val bounds = RectF(0F, 0F, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        // Maps the image's own rectangle through the matrix to find where it lies on screen now.
        zoomMatrix.mapRect(bounds)
        if (bounds.width() < frame.width() || bounds.height() < frame.height()) {
            // A pinch below frame size is undone by scaling up about the frame centre by the
            // larger shortfall ratio; the bounds are then mapped again for the shift checks.
            val up = maxOf(frame.width() / bounds.width(), frame.height() / bounds.height())
            zoomMatrix.postScale(up, up, frame.centerX(), frame.centerY())
            bounds.set(0F, 0F, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            zoomMatrix.mapRect(bounds)
        }
        // After the size check the image is at least as large as the frame on each axis, so at
        // most one edge per axis can lie inside the frame, and the shift moves that edge back onto
        // the frame edge.
        val dx = when {
            bounds.left > frame.left -> frame.left - bounds.left
            bounds.right < frame.right -> frame.right - bounds.right
            else -> 0F
        }
        val dy = when {
            bounds.top > frame.top -> frame.top - bounds.top
            bounds.bottom < frame.bottom -> frame.bottom - bounds.bottom
            else -> 0F
        }
        zoomMatrix.postTranslate(dx, dy)
        imageMatrix = zoomMatrix
    }

    fun clip(): Bitmap {
        val frame = frame()
        // The bitmap side is the frame side in whole pixels, at least 1, so createBitmap gets a
        // valid size even before layout.
        val side = frame.width().toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Moving the origin to the frame's top left, then applying the on-screen matrix, puts
        // exactly the framed area into the bitmap.
        canvas.translate(-frame.left, -frame.top)
        canvas.concat(zoomMatrix)
        // Without a drawable the bitmap stays transparent.
        drawable?.draw(canvas)
        return bitmap
    }
}

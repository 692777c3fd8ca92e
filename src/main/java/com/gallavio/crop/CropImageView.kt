/*
 * Shows a photo behind a movable crop window, lets the user pan, pinch-zoom and drag the window's
 * edges, and exports the selected region as a bitmap. setBitmap decodes the file after layout,
 * rotates it by its stored orientation and scales it to fit, then hands it to a ZoomImageView,
 * which owns both the image frame and the crop window. Each touch goes first to the scale detector
 * and then to the gesture detector. On release, onTouchEvent computes end frames and runs a
 * CropImageAnimator, whose updates write the frames back and redraw. The anchor, needToReset and
 * isSteady fields carry gesture state between these callbacks.
 */
package com.gallavio.crop

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.gallavio.crop.core.CropImageAnimator
import com.gallavio.crop.core.CropImageState
import com.gallavio.crop.core.CropImageWindowInterface.Anchor
import com.gallavio.crop.core.CropImageWindowView
import com.gallavio.crop.core.ZoomImageView
import com.gallavio.crop.utils.BitmapUtil
import kotlin.math.max
import kotlin.math.roundToInt

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr),
    ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener,
    Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    companion object {
        private const val TAG = "CropImageView"
        /**
         * Lives in the companion object, so every instance shares this one Rect, and cropFrame
         * hands out the same object each time it is overwritten.
         */
        private val sRect: Rect by lazy { Rect() }
    }

    /**
     * Read through imageView on each access, so it is always the window attached to the current
     * image view.
     */
    private val cropWindow: CropImageWindowView
        get() = imageView.window
    private val imageView: ZoomImageView by lazy { ZoomImageView() }
    /**
     * Set in onDown from the touch point. NONE means gestures pan or zoom the image. Any other
     * value means the finger drags part of the crop window, and pinch scaling is then ignored.
     * Only onAnimationEnd puts it back to NONE.
     */
    private var anchor: Anchor = Anchor.NONE
    /**
     * False from onDown until an animation ends or is cancelled.
     */
    var isSteady = true
        private set
    /**
     * Reused on each release to collect the translations that keep the image under the crop
     * window.
     */
    private var mScaleMatrix = Matrix()


    private val gestureDetector: GestureDetector by lazy { GestureDetector(context, this) }
    private val scaleGestureDetector: ScaleGestureDetector by lazy {
        ScaleGestureDetector(
            context,
            this
        )
    }

    /**
     * A request that arrives while an animation runs is dropped, not queued.
     */
    private fun startAnimation(startState: CropImageState, endState: CropImageState) {
        if (animator.isRunning) {
            return
        }
        animator.setChangeState(startState, endState)
        animator.start()
    }

    /**
     * post defers the work until after layout, when width and height are known. Example: a
     * 4000x3000 photo with degree 90 gives w=3000 and h=4000. In a 1080x1920 view, scale =
     * min(0.36, 0.48) = 0.36. The last argument is true when the image is wider in aspect than the
     * view.
     */
    fun setBitmap(path: String) {
        try {
            post {
                val degree = BitmapUtil.readPictureDegree(path)
                val imgSize = BitmapUtil.sizeOf(path)
                val w = if (degree == 90 || degree == 270) imgSize.height() else imgSize.width()
                val h = if (degree == 90 || degree == 270) imgSize.width() else imgSize.height()
                val whRatio = w.toFloat() / h.toFloat()
                val viewWidth = width.toFloat()
                val viewHeight = height.toFloat()
                val scale = viewWidth.div(w).coerceAtMost(viewHeight.div(h))
                // If the file cannot be decoded, the view is left unchanged.
                val bitmap = BitmapFactory.decodeFile(path) ?: return@post
                val bmt = handleBitmap(degree.toFloat(), scale, bitmap)
                imageView.setParams(width.toFloat(), height.toFloat(), bmt, viewWidth / viewHeight < whRatio)
                invalidate()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Rotation is applied before scaling, and createBitmap filters the result. Example: 4000x3000
     * rotated 90 and scaled 0.36 yields 1080x1440.
     */
    private fun handleBitmap(
        angle: Float,
        scale: Float,
        bitmap: Bitmap
    ): Bitmap {
        val matrix = Matrix()
        matrix.reset()
        matrix.postRotate(angle)
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height,
            matrix, true
        )
    }

    /**
     * Applied at once, with no animation.
     */
    fun rotate() {
        imageView.rotate()
        invalidate()
    }

    /**
     * Rotation is reset immediately, then both frames animate back to their originals. If an
     * animation is already running, only the rotation reset takes effect.
     */
    fun restore() {
        imageView.resetRotation()
        startAnimation(
            CropImageState(
                imageView.frame,
                cropWindow.frame
            ),
            CropImageState(
                imageView.originFrame,
                cropWindow.originFrame
            )
        )
    }

    /**
     * roundOut expands the float window to the smallest enclosing integer rect.
     */
    val cropFrame: Rect
        get() {
            cropWindow.frame.roundOut(sRect)
            return sRect
        }
    /**
     * Maps the window through the image rotation about its own centre, then scales it by
     * 1/imageScale around its top-left to get source pixels. Example: a 500x500 window at display
     * scale 0.5 gives a 1000x1000 bitmap. If the result rounds to zero width or height, it calls
     * scaleToLarge and returns null.
     */
    val cropImage: Bitmap?
        get() {
            val scale = 1.0f / imageView.getScale()
            val targetRect = RectF(cropWindow.frame)
            val matrix = Matrix()
            matrix.setRotate(imageView.rotation, targetRect.centerX(), targetRect.centerY())
            matrix.mapRect(targetRect)

            // Scale the crop window back to the source image's resolution
            matrix.setScale(scale, scale, targetRect.left, targetRect.top)
            matrix.mapRect(targetRect)
            if (targetRect.width().roundToInt() <= 0 || targetRect.height().roundToInt() <= 0) {
                scaleToLarge()
                return null
            }
            val resultBit = Bitmap.createBitmap(
                targetRect.width().roundToInt(), targetRect.height().roundToInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(resultBit)
            // A display point p lands at (p - topLeft) * scale, so the window's top-left maps to
            // the bitmap origin.
            canvas.translate(-targetRect.left, -targetRect.top)
            canvas.scale(scale, scale, targetRect.left, targetRect.top)
            // Draw bitmap, crop, and rotate
            drawCropImage(canvas)
            return resultBit
        }

    /**
     * Rotating around the crop window's centre matches the rotation mapped in cropImage. save and
     * restore keep the rotation from leaking to later drawing.
     */
    private fun drawCropImage(canvas: Canvas) {
        canvas.save()
        val imageFrame = cropWindow.frame
        canvas.rotate(imageView.rotation, imageFrame.centerX(), imageFrame.centerY())
        imageView.drawLastImage(canvas)
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            imageView.draw(it)
        }
    }

    private var isScaling = false
    /**
     * Clears any flag left by an earlier pinch, so only the outcome of this pinch decides a reset.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        isScaling = true
        Log.d(TAG, "onScaleBegin")
        needToReset = false
        return true
    }

    private var needToReset = false
    /**
     * The focus is offset by the scroll position to reach content coordinates. Events are still
     * reported as consumed while a window edge is being dragged.
     */
    override fun onScale(detector: ScaleGestureDetector?): Boolean {
        Log.d(TAG, "onScale")
        if (anchor != Anchor.NONE) return true
        detector?.let {
            imageView.onScale(
                it.scaleFactor,
                scrollX + it.focusX,
                scrollY + it.focusY
            )
            invalidate()
        }
        return true
    }

    /**
     * True when any image edge sits more than 1 pixel inside the crop window. Gaps of 1 pixel or
     * less are ignored.
     */
    override fun onScaleEnd(detector: ScaleGestureDetector) {
        Log.d(TAG, "onScaleEnd")
        needToReset = if (imageView.frame.left > cropWindow.frame.left + 1 || imageView.frame.top > cropWindow.frame.top + 1
            || imageView.frame.right < cropWindow.frame.right - 1 || imageView.frame.bottom < cropWindow.frame.bottom - 1
        ) {
            true
        } else {
            false
        }
    }

    private var scaleOffset = 1.0f
    /**
     * distanceX and distanceY are the previous position minus the current one, so the window moves
     * by their negation. If that exposes a gap, the image grows by the drag distance. Example:
     * dragging left 20 px past a 1000 px wide image gives 1000/980, about 1.02. Only the left-edge
     * case pivots on the image's vertical centre.
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (anchor != Anchor.NONE) {
            cropWindow.onScroll(anchor, -distanceX, -distanceY)
            if (imageView.frame.left > cropWindow.frame.left) {
                scaleOffset = imageView.frame.width() / (imageView.frame.width() - distanceX)
                imageView.onScale(
                    scaleOffset,
                    cropWindow.frame.centerX(),
                    imageView.frame.centerY()
                )
            }
            if (imageView.frame.top > cropWindow.frame.top) {
                scaleOffset = imageView.frame.height() / (imageView.frame.height() - distanceY)
                imageView.onScale(
                    scaleOffset,
                    cropWindow.frame.centerX(),
                    cropWindow.frame.centerY()
                )
            }
            if (imageView.frame.right < cropWindow.frame.right) {
                scaleOffset = imageView.frame.width() / (imageView.frame.width() + distanceX)
                imageView.onScale(
                    scaleOffset,
                    cropWindow.frame.centerX(),
                    cropWindow.frame.centerY()
                )
            }
            if (imageView.frame.bottom < cropWindow.frame.bottom) {
                scaleOffset = imageView.frame.height() / (imageView.frame.height() + distanceY)
                imageView.onScale(
                    scaleOffset,
                    cropWindow.frame.centerX(),
                    cropWindow.frame.centerY()
                )
            }
        } else {
            // With no anchor, the drag pans the image.
            imageView.onScroll(distanceX, distanceY)
        }
        invalidate()
        return true
    }

    /**
     * The anchor for the whole gesture is fixed here, at the first touch.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        Log.d(TAG, "onDown")
        e?.let {
            anchor = cropWindow.getAnchor(it.x, it.y)
            isSteady = false
            return true
        }
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        Log.d(TAG, "onFling")
        return true
    }

    override fun onLongPress(e: MotionEvent?) {
        Log.d(TAG, "onLongPress")
    }

    override fun onShowPress(e: MotionEvent?) {
        Log.d(TAG, "onShowPress")
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        Log.d(TAG, "onSingleTapUp")
        return true
    }

    /**
     * 300 ms animation. This view receives both lifecycle and per-frame callbacks.
     */
    private val animator: CropImageAnimator by lazy {
        CropImageAnimator().apply {
            duration = 300L
            addListener(this@CropImageView)
            addUpdateListener(this@CropImageView)
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        Log.d(TAG, "onAnimationStart")
    }

    /**
     * Image-only states are built with one argument, so winFrame may be null, and the window is
     * left as it is.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val state: CropImageState = animation.animatedValue as CropImageState
        imageView.frame.set(state.frame)
        state.winFrame?.let {
            cropWindow.frame.set(it)
        }
        invalidate()
    }

    /**
     * Cancel, unlike end, leaves the anchor unchanged.
     */
    override fun onAnimationEnd(animation: Animator?) {
        Log.d(TAG, "onAnimationEnd")
        anchor = Anchor.NONE
        isSteady = true
    }

    override fun onAnimationRepeat(animation: Animator?) {
        Log.d(TAG, "onAnimationRepeat")
    }

    override fun onAnimationCancel(animation: Animator?) {
        Log.d(TAG, "onAnimationCancel")
        isSteady = true
    }

    /**
     * Called by cropImage when the crop would be empty. It does nothing unless it is replaced.
     */
    var scaleToLarge: () -> Unit = {}

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Both detectors see every event, with the scale detector first, so pinch and scroll can
        // be active together.
        var retVal = scaleGestureDetector.onTouchEvent(event)
        retVal = gestureDetector.onTouchEvent(event) || retVal
        if (event?.actionMasked == MotionEvent.ACTION_UP || event?.actionMasked == MotionEvent.ACTION_CANCEL) {
            val originState = RectF(imageView.frame)
            if (anchor != Anchor.NONE) {
                //crop area animation
                val state = cropWindow.getEndState()
                val wCropF = state[1] as RectF
                val wCropDegree = state[0] as Float
                val wContentF =
                    imageView.getScaleEnd(
                        wCropDegree,
                        cropWindow.frame.centerX(),
                        cropWindow.frame.centerY()
                    )
                // Each translation closes a gap between the target window and the scaled content.
                // Example: a window left of 100 against a content left of 130 shifts the content
                // by -30.
                mScaleMatrix.reset()
                if (wCropF.left < wContentF.left) {
                    mScaleMatrix.postTranslate(wCropF.left - wContentF.left, 0f)
                }
                if (wCropF.top < wContentF.top) {
                    mScaleMatrix.postTranslate(0f, wCropF.top - wContentF.top)
                }
                if (wCropF.right > wContentF.right) {
                    mScaleMatrix.postTranslate(wCropF.right - wContentF.right, 0f)
                }
                if (wCropF.bottom > wContentF.bottom) {
                    mScaleMatrix.postTranslate(0f, wCropF.bottom - wContentF.bottom)
                }
                mScaleMatrix.mapRect(wContentF)
                startAnimation(
                    CropImageState(originState, cropWindow.frame),
                    CropImageState(wContentF, wCropF)
                )
                // Returns early, so needToReset is neither used nor cleared after a window drag.
                return retVal
            }
            if (needToReset) {
                //scale the image up so it covers the crop area
                if (originState.width() < cropWindow.frame.width() || originState.height() < cropWindow.frame.height()) {
                    val xs = cropWindow.frame.width() / originState.width()
                    val ys = cropWindow.frame.height() / originState.height()
                    val scale = max(xs, ys)
                    imageView.onScale(scale, cropWindow.frame.centerX(), cropWindow.frame.centerY())
                }
                needToReset = false
            }
            // originState was captured before the corrective scale, so the zoom-up is animated as
            // well.
            startAnimation(
                CropImageState(originState),
                CropImageState(imageView.getResetTransEnd())
            )
        }
        return retVal
    }

    /**
     * Cancelling a running animator also fires onAnimationCancel and onAnimationEnd before the
     * listeners are removed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
        animator.removeAllListeners()
    }
}

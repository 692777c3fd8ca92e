package com.gallavio.core.ui.bottomsheet

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * Holds the page (its first child) and shows a sheet over it from the bottom: the sheet rises to
 * its peek height, the page behind dims (and changes as the [ViewTransformer] says), and a tap on
 * the dimmed page or [dismissSheet] lowers the sheet and tells the dismissed listener.
 */
class BottomSheetLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dimPaint = Paint().apply { color = Color.BLACK }
    private var sheetView: View? = null
    private var transformer: ViewTransformer? = null
    private var onDismissed: OnSheetDismissedListener? = null
    private var animator: ValueAnimator? = null
    private var translation = 0f

    /** How dark the page gets under a fully open sheet, as a factor of the transformer's dim. */
    var dimAlphaFactor = 1f

    val isSheetShowing: Boolean
        get() = sheetView != null

    init {
        setWillNotDraw(false)
    }

    private val peekHeight: Float
        get() = (sheetView?.height?.toFloat() ?: 0f).coerceAtMost(height / 2f).takeIf { it > 0 }
            ?: height / 2f

    fun showWithSheetView(sheet: View, viewTransformer: ViewTransformer? = null,
                          listener: OnSheetDismissedListener? = null) {
        if (isSheetShowing) dismissNow()
        sheetView = sheet
        transformer = viewTransformer
        onDismissed = listener
        addView(sheet, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        sheet.post { if (sheetView === sheet && animator?.isRunning != true) slideTo(peekHeight) }
    }

    fun dismissSheet() {
        if (!isSheetShowing) return
        slideTo(0f) { dismissNow() }
    }

    private fun dismissNow() {
        animator?.cancel()
        val sheet = sheetView ?: return
        removeView(sheet)
        sheetView = null
        setTranslation(0f)
        onDismissed?.onDismissed(this)
    }

    private fun slideTo(target: Float, end: () -> Unit = {}) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(translation, target).apply {
            duration = DURATION
            addUpdateListener { setTranslation(it.animatedValue as Float) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = end()
            })
            start()
        }
    }

    private fun setTranslation(value: Float) {
        translation = value
        sheetView?.let { it.translationY = it.height - value }
        val content = getChildAt(0)?.takeIf { it !== sheetView }
        val openRatio = if (height > 0) value / height else 0f
        val peekRatio = if (height > 0) peekHeight / height else 0f
        if (content != null) transformer?.transformView(openRatio, peekRatio, dimAlphaFactor, this, content)
        invalidate()
    }

    private fun dimAlpha(): Float {
        val content = getChildAt(0) ?: return 0f
        if (!isSheetShowing || height == 0) return 0f
        val openRatio = translation / height
        val peekRatio = peekHeight / height
        val t = transformer ?: return BaseViewTransformer.MAX_DIM_ALPHA * dimAlphaFactor * (openRatio / peekRatio)
        return t.getDimAlpha(openRatio, peekRatio, dimAlphaFactor, this, content)
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val more = super.drawChild(canvas, child, drawingTime)
        // The dim goes between the page and the sheet.
        if (child !== sheetView && child === getChildAt(0)) {
            dimPaint.alpha = (dimAlpha().coerceIn(0f, 1f) * 255).toInt()
            if (dimPaint.alpha > 0) canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        }
        return more
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val sheet = sheetView ?: return super.onInterceptTouchEvent(ev)
        // A touch on the dimmed page is taken to close the sheet.
        return ev.y < sheet.top + sheet.translationY
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isSheetShowing) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) dismissSheet()
        return true
    }

    companion object {
        private const val DURATION = 250L
    }
}

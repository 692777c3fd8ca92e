package com.gallavio.core.ui.draglayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * A bottom sheet: its first child slides up on [open], down on [close], and can be dragged down
 * to close. A tap outside the child closes it when [dismissOnTouchOutside] is on; with a shadow
 * background the area above the child darkens as it opens.
 */
class SmartDragLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnCloseListener {
        fun onClose()
        fun onOpen()
        fun onScroll(scrollX: Int, scrollY: Int, percent: Float)
    }

    private enum class State { CLOSED, OPENING, OPEN, CLOSING }

    private var listener: OnCloseListener? = null
    private var state = State.CLOSED
    private var shadowBg = true
    private var dismissOnTouchOutside = true
    private var downInside = false
    private var currentTop = -1
    private var animator: ValueAnimator? = null
    private val argb = ArgbEvaluator()

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /** Child top when fully open: resting against the bottom edge. */
    private val openTop: Int
        get() = height - (child?.height ?: 0)

    private val dragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(view: View, pointerId: Int) = view === child && state == State.OPEN

        override fun getViewVerticalDragRange(view: View) = view.height

        override fun clampViewPositionVertical(view: View, top: Int, dy: Int) = top.coerceIn(openTop, height)

        override fun onViewPositionChanged(view: View, left: Int, top: Int, dx: Int, dy: Int) = onMoved(top)

        override fun onViewReleased(view: View, xvel: Float, yvel: Float) {
            if (yvel > FLING_VELOCITY || view.top - openTop > view.height / 3) close() else settleTo(openTop)
        }
    })

    fun setOnCloseListener(listener: OnCloseListener?) {
        this.listener = listener
    }

    fun hasShadowBg(shadow: Boolean) {
        shadowBg = shadow
        if (!shadow) setBackgroundColor(Color.TRANSPARENT)
    }

    fun dismissOnTouchOutside(dismiss: Boolean) {
        dismissOnTouchOutside = dismiss
    }

    fun open() {
        state = State.OPENING
        post {
            if (state != State.OPENING) return@post
            val view = child ?: return@post
            view.offsetTopAndBottom(height - view.top)
            onMoved(view.top)
            settleTo(openTop)
        }
    }

    fun close() {
        if (state == State.CLOSED || state == State.CLOSING) return
        state = State.CLOSING
        dragHelper.abort()
        settleTo(height)
    }

    private fun settleTo(top: Int) {
        val view = child ?: return
        // A slide cut short must not report its end: a close during the opening slide would
        // otherwise be taken as opened (or closed) before the new slide has run.
        animator?.removeAllListeners()
        animator?.cancel()
        if (view.top == top) {
            onSettled()
            return
        }
        animator = ValueAnimator.ofInt(view.top, top).apply {
            duration = SETTLE_DURATION
            addUpdateListener {
                view.offsetTopAndBottom(it.animatedValue as Int - view.top)
                onMoved(view.top)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onSettled()
            })
            start()
        }
    }

    private fun onSettled() {
        when (state) {
            State.OPENING -> {
                state = State.OPEN
                // The sheet's height may have changed while it slid (its content loaded): laid out against the edge.
                requestLayout()
                listener?.onOpen()
            }
            State.CLOSING -> {
                state = State.CLOSED
                listener?.onClose()
            }
            else -> {}
        }
    }

    private fun onMoved(top: Int) {
        currentTop = top
        val range = (height - openTop).coerceAtLeast(1)
        val percent = ((height - top).toFloat() / range).coerceIn(0f, 1f)
        if (shadowBg) setBackgroundColor(argb.evaluate(percent, Color.TRANSPARENT, SHADOW_COLOR) as Int)
        listener?.onScroll(0, top - openTop, percent)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A layout pass keeps the sheet where it was slid or dragged to (below the edge before
        // the first open); open and at rest, it lies against the bottom edge at its present height.
        val view = child ?: return
        val target = if (currentTop < 0) height
            else if (state == State.OPEN && dragHelper.viewDragState == ViewDragHelper.STATE_IDLE && animator?.isRunning != true) openTop
            else currentTop.coerceIn(openTop, height)
        view.offsetTopAndBottom(target - view.top)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        val view = child
        if (event.action == MotionEvent.ACTION_DOWN) {
            downInside = view != null && event.y >= view.top && event.y <= view.bottom &&
                event.x >= view.left && event.x <= view.right
        }
        // Taps on the sheet itself never reach the outside click.
        if (downInside || !dismissOnTouchOutside) return true
        return super.onTouchEvent(event)
    }

    companion object {
        private const val FLING_VELOCITY = 1500f
        private const val SETTLE_DURATION = 250L
        private val SHADOW_COLOR = Color.parseColor("#80000000")
    }
}

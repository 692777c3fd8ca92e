/*
 * Places a bar view into a given container at its top or bottom edge and slides it in. It takes
 * the bar away again on a timer or on request, telling the registered callbacks of each step. The
 * generic B is the concrete subclass, so the chaining setters hand back that type. show, the
 * main-thread handler and dispatchDismiss share the timeout runnable: each show restarts it and
 * each dismiss cancels it first.
 */
package com.gallavio.core.ui.snackbar

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A bar shown over the top or bottom edge of [parent] for a while: it slides in, tells its
 * callbacks, and goes when its time is up, its action is taken or it is dismissed.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseTransientBottomBar<B : BaseTransientBottomBar<B>>(
    private val parent: ViewGroup,
    val view: View
) {

    abstract class BaseCallback<B> {
        open fun onShown(transientBottomBar: B) {}

        open fun onDismissed(transientBottomBar: B, event: Int) {}
    }

    private val handler = Handler(Looper.getMainLooper())
    private val callbacks = mutableListOf<BaseCallback<B>>()
    /**
     * Posted by show and cancelled by dispatchDismiss; when it runs, the bar is dismissed with the
     * timeout event.
     */
    private val timeout = Runnable { dispatchDismiss(DISMISS_EVENT_TIMEOUT) }
    private var currentLocation = Location.BOTTOM

    var duration: Int = LENGTH_SHORT

    val isShown: Boolean
        get() = view.parent === parent

    init {
        // Picks layout params the parent understands, so applyGravity can set top or bottom; with
        // plain MarginLayoutParams no gravity is set.
        view.layoutParams = when (parent) {
            is CoordinatorLayout -> CoordinatorLayout.LayoutParams(MATCH, WRAP)
            is FrameLayout -> FrameLayout.LayoutParams(MATCH, WRAP)
            else -> ViewGroup.MarginLayoutParams(MATCH, WRAP)
        }
        applyGravity()
    }

    val location: Location
        get() = currentLocation

    fun setLocation(location: Location): B {
        currentLocation = location
        applyGravity()
        return this as B
    }

    private fun applyGravity() {
        val gravity = if (currentLocation == Location.TOP) Gravity.TOP else Gravity.BOTTOM
        when (val params = view.layoutParams) {
            is CoordinatorLayout.LayoutParams -> params.gravity = gravity
            is FrameLayout.LayoutParams -> params.gravity = gravity
        }
    }

    fun addCallback(callback: BaseCallback<B>): B {
        callbacks.add(callback)
        return this as B
    }

    fun show() {
        // Adds the view only when it is not already in the parent, first taking it from any other
        // parent, since a view can have only one.
        if (!isShown) {
            (view.parent as? ViewGroup)?.removeView(view)
            parent.addView(view)
        }
        // Posted so the view has been laid out and has a height. It then starts one height beyond
        // its edge (upwards for TOP) and slides into place over 250 ms before onShown is called.
        view.post {
            val height = view.height.toFloat()
            view.translationY = if (location == Location.TOP) -height else height
            view.animate().translationY(0f).setDuration(ANIMATION_DURATION).withEndAction {
                callbacks.toList().forEach { it.onShown(this as B) }
            }.start()
        }
        // Calling show again restarts the countdown instead of adding a second one.
        handler.removeCallbacks(timeout)
        // The length codes map to 1500 and 2750 ms, and LENGTH_LONG is 0, so zero means long. Any
        // other value is taken as milliseconds, so 4000 keeps the bar four seconds.
        val time = when (duration) {
            // An indefinite bar stays until it is dismissed; no timeout is posted.
            LENGTH_INDEFINITE -> return
            LENGTH_SHORT -> SHORT_DURATION_MS
            LENGTH_LONG -> LONG_DURATION_MS
            else -> duration.toLong()
        }
        handler.postDelayed(timeout, time)
    }

    fun dismiss() {
        dispatchDismiss(DISMISS_EVENT_MANUAL)
    }

    protected fun dispatchDismiss(event: Int) {
        handler.removeCallbacks(timeout)
        // A bar that is not shown gives no callback, so a second dismiss is quiet.
        if (!isShown) return
        parent.removeView(view)
        // The callbacks run over a copy of the list, so one may add a callback without breaking
        // the loop. The view goes at once, with no exit animation.
        callbacks.toList().forEach { it.onDismissed(this as B, event) }
    }

    companion object {
        const val LENGTH_INDEFINITE = -2
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0

        const val DISMISS_EVENT_SWIPE = 0
        const val DISMISS_EVENT_ACTION = 1
        const val DISMISS_EVENT_TIMEOUT = 2
        const val DISMISS_EVENT_MANUAL = 3

        private const val SHORT_DURATION_MS = 1500L
        private const val LONG_DURATION_MS = 2750L
        private const val ANIMATION_DURATION = 250L
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/**
 * Special design for when the headview overlap with content view
 * the final layout maybe like this
 *
 **************
 *            *
 *            *
 *            *
 **************
 *   *  *  *  *
 *   *  *  *  *
 *   *  *  *  *
 *   *  *  *  *
 *   *  *  *  *
 **************
 *            *
 *            *
 *            *
 **************
 *            *
 *            *
 *            *
 **************
 *            *
 *            *
 *    *  *    *
 **************
 *            *
 */
class FlingNestedScrollView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val TAG = FlingNestedScrollView::class.java.simpleName

    // child HeadView, ContentView
    // ContentView should have a scrollable view likeRecyclerView or ListView
    private lateinit var headView: ViewGroup
    private lateinit var contentView: ViewGroup


    /**
     * when HeadView has NestedScrollView.OnScrollChangeListener feature,
     * also extend such interface to this FlingNestedScrollView
     */
    private var isStickyLayout = false

    /**
     *  once set by nested scrolling, awakenScrollBars() forces a redraw
     */
    private var needInvalidate = false
    private var canFling = false

    init {
        // Disabling motion splitting keeps a second finger from being routed to a different child
        // during a nested drag.
        overScrollMode = OVER_SCROLL_NEVER
        isMotionEventSplittingEnabled = false
    }

    private fun getHeadViewHeight() = if (headView.visibility == View.VISIBLE) {
        headView.measuredHeight
    } else {
        0
    }

    private fun getHeadViewMinHeight() = if (headView.visibility == View.VISIBLE) {
        headView.minimumHeight
    } else {
        0
    }

    /**
     * The single container gets this height. When fully scrolled, only the head's minimum height
     * shows and the rest fills the viewport. Example: viewport 1000, head 300, minimum 80 gives
     * 1220; scrolling 220 leaves 80 of head and 920 below.
     */
    private fun getContentViewHeight() = if (contentView.visibility == View.VISIBLE) {
        // in this block is VISIBLE state
        measuredHeight + getHeadViewHeight() - getHeadViewMinHeight()
    } else {
        // not VISIBLE state
        measuredHeight
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Expects exactly one direct child, a ViewGroup holding two ViewGroups. Any other child
        // type throws ClassCastException.
        val container = getChildAt(0) as ViewGroup
        if (container.childCount != 2) {
            // only can have two direct child
            throw IllegalStateException(
                    "$TAG is designed for nested scrolling and can only have two direct child"
            )
        }

        headView = container.getChildAt(0) as ViewGroup
        contentView = container.getChildAt(1) as ViewGroup

        isStickyLayout = headView is NestedScrollView.OnScrollChangeListener

        if (isStickyLayout) {
            // report the current scroll position to the head view after each layout
            headView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View?,
                                            left: Int,
                                            top: Int,
                                            right: Int,
                                            bottom: Int,
                                            oldLeft: Int,
                                            oldTop: Int,
                                            oldRight: Int,
                                            oldBottom: Int) {
                    (headView as NestedScrollView.OnScrollChangeListener)
                            .onScrollChange(this@FlingNestedScrollView, scrollX, scrollY, scrollX, scrollY)
                }
            })
        }
    }

    /**
     * The head is measured first with unspecified height, because getContentViewHeight reads its
     * measuredHeight while sizing the container.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // intercept measure, avoid local reMeasure
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)
        )
        headView.measure(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        measureChildren()
    }

    private fun measureChildren() {
        val count = childCount
        for (index in 0 until count) {
            getChildAt(index).also { child ->
                val widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                        measuredWidth, MeasureSpec.EXACTLY
                )
                val heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        getContentViewHeight(), MeasureSpec.EXACTLY
                )
                child.measure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // Caps scrolling at head height minus its minimum height. With head 300 and minimum 80,
        // scrollY never passes 220, so 80px of head stays pinned.
        val adjustScrollY = Math.min(getHeadViewHeight() - headView.minimumHeight, scrollY)
        super.onOverScrolled(scrollX, adjustScrollY, clampedX, clampedY)
    }

    override fun scrollTo(x: Int, y: Int) {
        val adjustScrollY = Math.min(getHeadViewHeight() - headView.minimumHeight, y)
        super.scrollTo(x, adjustScrollY)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {

        // let the nested scrolling parent consume first
        if (dispatchNestedPreScroll(dx, dy, consumed, null, type)) {
            return
        }

        // Upward drags (dy > 0) are consumed whole by this view until the head reaches its
        // minimum, so the child stays still until then. Downward drags are not taken here: the
        // child scrolls back first, and the leftover reaches onNestedScroll.
        if (dy > 0 && scrollY < (getHeadViewHeight() - headView.minimumHeight)) {
            needInvalidate = true
            // scrollBy goes through the clamped scrollTo, so a step past the limit stops at it.
            scrollBy(0, dy)
            consumed[1] = dy

            /**
             * trigger fling action when intercept nested scroll events
             */
            canFling = true
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        needInvalidate = true
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    /**
     * force to call onDraw function
     */
    override fun awakenScrollBars(): Boolean {
        return if (needInvalidate) {
            invalidate()
            true
        } else {
            super.awakenScrollBars()
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (isStickyLayout) {
            (headView as NestedScrollView.OnScrollChangeListener).onScrollChange(this, l, t, oldl, oldt)
        }
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        var adjustConsumed = consumed
        // after this view consumed pre-scroll, treat the fling as not consumed by the child
        if (canFling) {
            adjustConsumed = false
            // Cleared here, so only the first fling after a pre-scroll is reported as unconsumed.
            canFling = false
        }
        return super.onNestedFling(target, velocityX, velocityY, adjustConsumed)
    }

    /**
     * hand the fling to the RecyclerView in the content view while it can still scroll down
     */
    override fun fling(velocityY: Int) {
        val rv = findRecyclerView(contentView)
        if (rv != null) {
            if (rv.canScrollVertically(1)) {
                rv.fling(0, velocityY)
            } else {
                super.fling(velocityY)
            }
        } else {
            super.fling(velocityY)
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView found. For a ViewPager, only the
     * child shown at the centre of the pager is searched.
     */
    private fun findRecyclerView(contentView: ViewGroup): RecyclerView? {
        if (contentView is RecyclerView) {
            return contentView
        }

        if (contentView is ViewPager) {
            val centerX = contentView.scrollX + contentView.width / 2
            for (index in 0 until contentView.childCount) {
                val page = contentView.getChildAt(index) as? ViewGroup ?: continue
                if (centerX >= page.left && centerX < page.right) {
                    findRecyclerView(page)?.also { return it }
                }
            }
            return null
        }

        for (index in 0 until contentView.childCount) {
            (contentView.getChildAt(index) as? ViewGroup)?.also { target ->
                findRecyclerView(target)?.also { return it }
            }
        }
        return null
    }

    /**
     * on a new touch, stop a settling RecyclerView and end its non-touch nested scroll
     */
    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        if (type == ViewCompat.TYPE_TOUCH) {
            findRecyclerView(contentView)?.also {
                if (it.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    it.stopScroll()
                }
                // Ends any non-touch nested scroll still open from the RecyclerView's fling, so
                // the new drag starts without it.
                onStopNestedScroll(it, ViewCompat.TYPE_NON_TOUCH)
            }
        }
        return super.startNestedScroll(axes, type)
    }
}

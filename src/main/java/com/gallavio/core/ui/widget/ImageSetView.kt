/*
 * Shows the pictures of one work in a ViewPager with a text counter over them. Two flags decide
 * whether a self-reposting runnable turns the pages: started, set by start and stop, and
 * inEditMode, flipped by toggleMode. The runnable keeps reposting only while it is started, not in
 * edit mode, and showing more than one picture. toggleMode, start, stop and reset each cancel or
 * repost it to match.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.gallavio.core.ui.adapter.ImageSetAdapter
import com.gallavio.features.domain.bean.ProductionInfo

/**
 * The pictures of an image work, one a page, with "n/total" below them. Started, it turns the
 * pages by itself; a tap toggles the viewing mode, in which the turning stops and the page's other
 * controls step aside (see [withModeChangedAction]).
 */
class ImageSetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter = ImageSetAdapter(context)
    private val pager = ViewPager(context)
    private val indicator = TextView(context)
    private var modeChangedAction: (Boolean) -> Unit = {}
    private var inEditMode = false
    private var started = false

    private val turnPage = object : Runnable {
        override fun run() {
            // Once any condition fails the chain ends; start, or leaving edit mode, posts it
            // again.
            if (started && !inEditMode && adapter.count > 1) {
                pager.setCurrentItem((pager.currentItem + 1) % adapter.count, true)
                postDelayed(this, INTERVAL)
            }
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = adapter
        indicator.setTextColor(Color.WHITE)
        indicator.setShadowLayer(2f, 0f, 1f, Color.BLACK)
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Catches both automatic and swiped page changes.
            override fun onPageSelected(position: Int) = updateIndicator()
        })
    }

    fun setProduction(production: ProductionInfo) {
        // Only the non-video resources are shown, by their URL.
        adapter.collection = production.resource.filter { !it.isVideo }.map { it.url }
        pager.setCurrentItem(0, false)
        updateIndicator()
    }

    fun withModeChangedAction(action: (inEditMode: Boolean) -> Unit) {
        modeChangedAction = action
    }

    fun toggleMode() {
        inEditMode = !inEditMode
        modeChangedAction(inEditMode)
        // Leaving edit mode resumes the turning only if start was called and stop was not called
        // after it.
        if (inEditMode) removeCallbacks(turnPage) else if (started) start()
    }

    /** Keeps "n/total" clear of the navigation bar. */
    fun setInsets(insets: Rect) {
        (indicator.layoutParams as LayoutParams).bottomMargin = insets.bottom + INDICATOR_MARGIN
        indicator.requestLayout()
    }

    fun start() {
        started = true
        removeCallbacks(turnPage)
        // In edit mode only the flag is set, so toggleMode can resume the turning later.
        if (!inEditMode) postDelayed(turnPage, INTERVAL)
    }

    fun stop() {
        started = false
        removeCallbacks(turnPage)
    }

    /** Back to the first picture in the normal mode, with no pictures. */
    fun reset() {
        stop()
        // Runs after stop, so leaving edit mode here does not restart the turning; the mode action
        // still receives false.
        if (inEditMode) toggleMode()
        adapter.collection = emptyList()
        updateIndicator()
    }

    fun destroy() {
        stop()
        adapter.onDetachedFromWindow(pager)
        adapter.clear()
    }

    private fun updateIndicator() {
        val count = adapter.count
        // Reads, for example, 2/5; one picture or none shows no counter.
        indicator.text = if (count > 1) "${pager.currentItem + 1}/$count" else ""
    }

    companion object {
        private const val INTERVAL = 3000L
        /**
         * Pixels added above the bottom inset: a 126 px inset gives a 174 px margin.
         */
        private const val INDICATOR_MARGIN = 48
    }
}

/*
 * Drives playback and preloading from pager events. A newly selected page is started through the
 * fragment after any running play time is reported. The scroll direction is tracked from the drag
 * start, and preloading and image animation pause during any scroll and resume when the pager goes
 * idle.
 */
package com.gallavio.features.presentation.production

import androidx.viewpager.widget.ViewPager
import com.gallavio.R
import com.gallavio.core.ui.widget.StretchVerticalPager
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils

class ProductionPageChangeListener(private val fragment: ProductionFragment) :
    ViewPager.SimpleOnPageChangeListener() {

    private var currentItem = 0
    private var isReverseScroll = false

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // currentItem is captured when a drag starts. Scrolling back from item 3 reports position
        // 2, and since 2 < 3 the reverse flag is set, while a reported position of 3 leaves the
        // flag unchanged.
        if (position == currentItem) return
        isReverseScroll = position < currentItem
    }

    override fun onPageSelected(position: Int) {
        // Selecting the page that is already current does nothing, so no play time is logged and
        // playback is not restarted.
        if (position == fragment.currentPosition) return
        if (fragment.videoView.isPlaying) {
            UmengUtils.send(fragment.requireContext(), UEvent.VideoPlayTime)
        }
        fragment.requireView().findViewById<StretchVerticalPager>(R.id.productionList).post {
            fragment.start(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            currentItem = fragment.requireView().findViewById<StretchVerticalPager>(R.id.productionList).currentItem
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            fragment.preloadManager.resumePreload(fragment.currentPosition, isReverseScroll)
            fragment.imageSet.start()
        } else {
            fragment.preloadManager.pausePreload(fragment.currentPosition, isReverseScroll)
            fragment.imageSet.stop()
        }
    }
}

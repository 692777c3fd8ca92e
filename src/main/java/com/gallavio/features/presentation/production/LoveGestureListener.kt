/*
 * Handles taps on a media item. A single tap toggles playback and the image set's mode, while a
 * double tap starts the love animation at the touch point and likes the item unless it is already
 * checked.
 */
package com.gallavio.features.presentation.production

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.gallavio.R
import com.gallavio.core.ui.player.SmartControllerView
import com.gallavio.core.ui.widget.ImageSetView
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.core.ui.widget.LoveAnimationLayout
import com.gallavio.features.domain.bean.ProductionInfo

internal class LoveGestureListener(
    private val itemView: View,
    private val adapter: ProductionAdapter,
    private val root: View
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        // Single taps do nothing while the love animation is running.
        if (!root.findViewById<LoveAnimationLayout>(R.id.loveAnimation).isRunning) {
            // Playback is toggled only when the controller is visible.
            if (root.findViewById<SmartControllerView>(R.id.controller).visibility == View.VISIBLE) {
                root.findViewById<SmartControllerView>(R.id.controller).togglePlay()
            }
            (root.findViewById<LoveAnimationLayout>(R.id.loveAnimation).getChildAt(1) as? ImageSetView)?.toggleMode()
        }
        return super.onSingleTapConfirmed(e)
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        e?.let {
            if (root.findViewById<LikeButton>(R.id.likeCount).isEnabled) {
                // The animation starts at the tap's x and y position.
                root.findViewById<LoveAnimationLayout>(R.id.loveAnimation).start(e.x, e.y)
                if (!root.findViewById<LikeButton>(R.id.likeCount).isChecked) {
                    (itemView.tag as? ProductionInfo)?.let {
                        adapter.like(root.findViewById<LikeButton>(R.id.likeCount), it)
                    }
                }
                // The double tap is consumed only when liking is enabled.
                return true
            }
        }
        return super.onDoubleTap(e)
    }

}

/*
 * Turns taps on an item into likes. A single tap passes the item to adapter.like, while a double
 * tap plays a new like effect and likes the item only if it is not already checked. The item is
 * read from itemView's tag, so gestures like nothing unless that tag holds a ProductionInfo.
 */
package com.gallavio.features.presentation.production

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.gallavio.R
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.features.domain.bean.ProductionInfo
import java.lang.ref.WeakReference

internal class LikeGestureListener(
    private val itemView: View,
    private val adapter: ProductionAdapter,
    private val root: View
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        e?.let {
            if (root.findViewById<LikeButton>(R.id.likeCount).isEnabled) {
                // A cleared or never-set weak reference counts as not animating, so the tap goes
                // through.
                val isAnimating = adapter.effectTarget.get()?.isAnimating ?: false
                // The single tap is ignored while the last recorded effect is still playing, so a
                // tap during the effect does not undo the like.
                if (!isAnimating) {
                    (itemView.tag as? ProductionInfo)?.let {
                        adapter.like(root.findViewById<LikeButton>(R.id.likeCount), it)
                    }
                }
            }
        }
        return super.onSingleTapConfirmed(e)
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        e?.let {
            if (root.findViewById<LikeButton>(R.id.likeCount).isEnabled) {
                val buttonPanel = root.findViewById<ConstraintLayout>(R.id.buttonPanel)
                // Each double tap adds a fresh effect view at the like button's index in the
                // panel.
                adapter.newLikeEffect(
                    buttonPanel,
                    buttonPanel.indexOfChild(root.findViewById<LottieAnimationView>(R.id.likeButton))
                )
                    .also {
                        it.playAnimation()
                        // The effect is recorded here so that a later single tap can check whether
                        // it is still running; the weak reference does not keep the view from
                        // being collected.
                        adapter.effectTarget = WeakReference(it)
                    }
                if (!root.findViewById<LikeButton>(R.id.likeCount).isChecked) {
                    (itemView.tag as? ProductionInfo)?.let {
                        adapter.like(root.findViewById<LikeButton>(R.id.likeCount), it)
                    }
                }
                // The double tap is consumed only when the like button is enabled; otherwise the
                // default result is returned.
                return true
            }
        }
        return super.onDoubleTap(e)
    }

}

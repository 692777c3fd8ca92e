/*
 * A centered popup that reports a like count. showLikeCount fills the message with one of two
 * strings, chosen by isCurrentUser, and then shows the window. The show and dismiss animators run
 * alpha and scale together over 200 ms.
 */
package com.gallavio.features.presentation.user

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.core.ui.widget.MediumBoldTextView

class LikeCountPopup(fragment: Fragment): SmartPopup<LikeCountPopup>(fragment) {

  init {
    withGravity(Gravity.CENTER)
    contentView.run {
      findViewById<AppCompatImageButton>(R.id.cancelButton).apply {
        // Widens the cancel button's touch area by 8dp; a tap dismisses the popup.
        expandTouchDelegate(8.dp)
      }.click {
        dismiss()
      }
    }
  }

  override fun layoutId() = R.layout.layout_popup_like_count

  fun showLikeCount(
    likeCount: Int,
    user: String,
    isCurrentUser: Boolean
  ) {
    // The current-user string omits the name; the other one inserts the user's name before the
    // formatted count.
    if (isCurrentUser) {
      contentView.findViewById<MediumBoldTextView>(R.id.message)
        .text = context.getString(R.string.message_like_count_for_you, likeCount.probable)
    } else {
      contentView.findViewById<MediumBoldTextView>(R.id.message)
        .text = context.getString(R.string.message_like_count_for_user, user, likeCount.probable)
    }
    showPopupWindow()
  }

  /**
   * Fades in while growing from half size, with an overshoot that briefly passes full size.
   */
  override fun onCreateShowAnimator(): Animator {
    return AnimatorSet().apply {
      playTogether(ObjectAnimator.ofFloat(contentView, "alpha", 0F, 1F),
                   ObjectAnimator.ofFloat(contentView, "scaleX", .5F, 1F),
                   ObjectAnimator.ofFloat(contentView, "scaleY", .5F, 1F))
      duration = 200
      interpolator = Interpolations.OVERSHOOT
    }
  }

  /**
   * The reverse of the show animation: it fades out while shrinking to half size, with a
   * fast-out-slow-in curve.
   */
  override fun onCreateDismissAnimator(): Animator {
    return AnimatorSet().apply {
      playTogether(ObjectAnimator.ofFloat(contentView, "alpha", 1F, 0F),
                   ObjectAnimator.ofFloat(contentView, "scaleX", 1F, .5F),
                   ObjectAnimator.ofFloat(contentView, "scaleY", 1F, .5F))
      duration = 200
      interpolator = Interpolations.FAST_OUT_SLOW_IN
    }
  }
}

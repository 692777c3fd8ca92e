/*
 * Shows a centered notice whose icon and message come from a NotificationType. The cancel button
 * only dismisses. The confirm button gets its click handler only from withAction, which dismisses
 * with the caller's action. Show and dismiss animate the alpha and both scale axes of contentView
 * together.
 */
package com.gallavio.core.ui.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.features.data.NotificationType
import kotlinx.android.synthetic.main.layout_popup_notification.view.*

class NotificationPopup(
  context: Context,
  type: NotificationType,
) :
  SmartPopup<NotificationPopup>(context) {
  init {
    withGravity(Gravity.CENTER)
    with(contentView) {
      icon.setImageResource(type.icon)
      message.setText(type.message)
      cancelButton.click {
        dismiss()
      }
    }
  }

  // Returns this, so it can be chained right after the constructor.
  fun withAction(action: () -> Unit): NotificationPopup {
    contentView.confirmButton.click {
      dismissWith(action)
    }
    return this
  }

  // Fades in from transparent and grows from half size, with all three animators sharing one 300
  // ms duration and the OVERSHOOT interpolator.
  override fun onCreateShowAnimator(): Animator {
    return AnimatorSet().apply {
      playTogether(
        ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
        ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
        ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f),
      )
      duration = 300
      interpolator = Interpolations.OVERSHOOT
    }
  }

  // Reverses the show animation, going back to transparent at half size.
  override fun onCreateDismissAnimator(): Animator {
    return AnimatorSet().apply {
      playTogether(
        ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
        ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
        ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f),
      )
      duration = 300
      interpolator = Interpolations.FAST_OUT_SLOW_IN
    }
  }

  override fun layoutId(): Int {
    return R.layout.layout_popup_notification
  }
}

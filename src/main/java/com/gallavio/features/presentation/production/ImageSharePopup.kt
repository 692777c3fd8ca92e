/*
 * Shows a bottom popup with a row of share targets and an animated preview of a production's
 * image. The constructor inflates one evenly weighted item per share type into itemList, and it
 * lets the cancel button or a tap on the content view dismiss the popup. show binds the image,
 * pops it in and then opens the window. When the popup is dismissed while the image is visible,
 * the image shrinks out first and its end action finishes the dismissal. Tapping a share item
 * closes the popup through dismissWith, which is handed a callback that passes the chosen type to
 * clickListener.
 */
package com.gallavio.features.presentation.production

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ProductionInfo
import kotlinx.android.synthetic.main.layout_popup_image_share.view.*
import kotlinx.android.synthetic.main.layout_share_module_item.view.*

class ImageSharePopup(
        fragment: Fragment,
        private val clickListener: (ShareType) -> Unit
) : BottomPopup<ImageSharePopup>(fragment) {

  private val binder by lazy { ProductionImageBinder() }

  private val items by lazy {
    // The order of this list sets the order of the share buttons in itemList.
    listOf(ShareType.Message, ShareType.FriendCircle, ShareType.WeiChat, ShareType.QQ,
            ShareType.Weibo)
  }

  init {
    with(getContentView()) {
      ShareTypeBinder().also { shareBinder ->
        items.forEachIndexed { index, type ->
          itemList.let {
            context.inflate(shareBinder.layoutId()).also { itemView ->
              shareBinder.bind(itemView, type, index)
              // A width of 0 with a weight of 1 gives each of the five items an equal share of the
              // row's width.
              it.addView(itemView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
              })
            }
          }
        }
      }
        // This enlarges the cancel button's touch area by 8dp on top of its drawn size.
        cancelButton.expandTouchDelegate(8.dp)
        cancelButton.click { dismiss() }
        click { dismiss() }
        // Plays the shrink animation before dismissing; returning false defers the dismissal
        beforeDismissAction = {
            if (image.visibility == View.VISIBLE) {
                // Cancelling first stops a pop-in that is still running from overriding the
                // shrink.
                image.animate().cancel()
                image.animate()
                        .alpha(0f)
                        .scaleX(0.5f)
                        .scaleY(0.5f)
                        .setDuration(200)
                        .setInterpolator(Interpolations.FAST_OUT_SLOW_IN)
                        .withEndAction {
                            image.gone()
                            // This finishes the dismissal that returning false held back, once the
                            // 200 ms shrink ends.
                            superDismiss(true)
                        }
                        .start()
                false
            } else {
                // With the image hidden there is nothing to animate, so the dismissal goes ahead
                // at once.
                true
            }
        }
    }
  }

  override fun onInsetsChanged(insets: Rect) {
    getContentView()?.also {
      // Padding the bottom by the bottom inset keeps the buttons above that inset.
      it.bottomLayout.setBottomPadding(insets.bottom)
    }
  }

  override fun layoutId(): Int {
    return R.layout.layout_popup_image_share
  }

  fun show(item: ProductionInfo) {
    binder.bind(getContentView().image, item)
    getContentView().image.visible()
    getContentView().image.animate().cancel()
    // Resetting to transparent and half size makes each pop-in grow from 0.5 to 1, even after an
    // interrupted animation.
    getContentView().image.alpha = 0f
    getContentView().image.scaleX = 0.5f
    getContentView().image.scaleY = 0.5f
    // It starts after a 300 ms delay and runs for 300 ms with overshoot, so it settles about 600
    // ms after show is called.
    getContentView().image.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setInterpolator(Interpolations.OVERSHOOT)
            .setStartDelay(300)
            .start()
    showPopupWindow()
  }

  inner class ShareTypeBinder : BaseItemBinder<ShareType> {
    override fun layoutId(): Int {
      return R.layout.layout_share_module_item
    }

    override fun bind(itemView: View, item: ShareType, position: Int) {
      itemView.title.setText(item.title)
      itemView.icon.setImageResource(item.icon)
      itemView.click {
        this@ImageSharePopup.dismissWith {
          this@ImageSharePopup.clickListener(item)
        }
      }
    }
  }
}

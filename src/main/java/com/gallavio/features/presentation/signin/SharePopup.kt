/*
 * Builds a bottom popup with a blurred background that shows a row of share targets under an
 * animated preview card for one weekday. The constructor inflates one equally weighted row item
 * per entry in items, and wires the cancel button and background taps to dismiss. Call
 * set(continuousDays) before show, because show and shouldAutoShow both read that count. show
 * fills the card through WeekShareBinder and scales it in. While the card is visible, the
 * before-dismiss hook scales it out first and only then closes the popup.
 */
package com.gallavio.features.presentation.signin

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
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
import com.gallavio.features.data.MoreType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ModuleItemInfo
import com.gallavio.features.domain.bean.SignInConfigInfo
import com.gallavio.features.domain.bean.WeekdayInfo

import kotlinx.android.synthetic.main.layout_popup_sign_in_share.view.*
import kotlinx.android.synthetic.main.layout_share_module_item.view.*

class SharePopup(fragment: Fragment) : BottomPopup<SharePopup>(fragment) {

    // Fills the preview card in show. Being lazy, it is created on first use.
    private val binder: WeekShareBinder by lazy {
        WeekShareBinder()
    }

    // The order of this list is the left-to-right order of the buttons in itemList.
    private val items: List<ModuleItemInfo> by lazy {
        listOf(
            ShareType.FriendCircle,
            ShareType.WeiChat,
            ShareType.QQ,
            ShareType.Weibo,
            MoreType.SaveToGallery,
        )
    }

    init {
        setBlurBackgroundEnable(true)
        contentView.run {
            val moduleBinder = ShareTypeBinder()
            items.forEachIndexed { index, info ->
                val itemView = context.inflate(moduleBinder.layoutId()).also {
                    moduleBinder.bind(it, info, index)
                }
                // Zero width with weight 1 splits the row evenly, so each of the five items gets
                // one fifth.
                val param = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                }
                itemList.addView(itemView, param)
            }
            // Enlarges the cancel button's tap area by 8dp beyond its bounds.
            cancelButton.expandTouchDelegate(8.dp)
            cancelButton.click {
                dismiss()
            }
            // A tap on the content view itself also closes the popup.
            click {
                dismiss()
            }
        }
        // While the preview is shown, animate it out first and dismiss at the end of the animation.
        beforeDismissAction = setBeforeDismissAction@{
            // Returning true lets dismissal go ahead at once. Returning false defers it to the
            // animation's end action, which calls superDismiss(true).
            var doDismiss = true
            contentView.run {
                if (preview.isVisible) {
                    doDismiss = false
                    // Stops a running show animation so the scale-out starts from the card's
                    // current alpha and scale.
                    preview.animate().cancel()
                    preview.animate()
                        .alpha(0f)
                        .scaleX(0.5f)
                        .scaleY(0.5f)
                        .setDuration(200)
                        .setInterpolator(Interpolations.FAST_OUT_SLOW_IN)
                        .withEndAction {
                            preview.gone()
                            superDismiss(true)
                        }
                        .start()
                }
            }
            // For example, with the preview visible this is false and the popup closes about 200
            // ms later.
            doDismiss
        }
    }

    // Pads bottomLayout by the bottom inset so the buttons stay above the system bar area.
    override fun onInsetsChanged(insets: Rect) {
        contentView?.let {
            it.bottomLayout.setBottomPadding(insets.bottom)
        }
    }

    override fun layoutId(): Int = R.layout.layout_popup_sign_in_share

    // Set through withClickListener and handed the tapped ModuleItemInfo by ShareTypeBinder.
    private var clickListener: ((ModuleItemInfo) -> Unit)? = null

    // Returns this so it can be chained with the constructor. Passing null removes the listener.
    fun withClickListener(listener: ((ModuleItemInfo) -> Unit)? = null): SharePopup {
        clickListener = listener
        return this
    }

    fun show(item: WeekdayInfo, config: SignInConfigInfo) {
        contentView.run {
            binder.bind(
                preview,
                item
            )
            // With 7 or 10 days, the hint formats the continuous-sign-in string with 7 and
            // config.shareIntegral. With 6 days, or without a prior set call, it shows the plain
            // share title.
            if (continuousDays >= 7) {
                hint.text = context.getString(R.string.text_desc_sign_in_continuous, 7, config.shareIntegral)
            } else {
                hint.setText(R.string.title_sign_in_share)
            }
            preview.visible()
            preview.animate().cancel()
            // Resets the card to invisible at half scale so every show animates from the same
            // start.
            preview.alpha = 0f
            preview.scaleX = 0.5f
            preview.scaleY = 0.5f
            // After a 300 ms delay, it grows to 0.856 scale over 300 ms, overshooting slightly
            // before it settles.
            preview.animate()
                .alpha(1f)
                .scaleX(0.856f)
                .scaleY(0.856f)
                .setDuration(300)
                .setInterpolator(Interpolations.OVERSHOOT)
                .setStartDelay(300)
                .start()
        }
        showPopupWindow()
    }

    // Stays 0 until set is called, which keeps both the 7-day hint and auto-show off.
    private var continuousDays = 0

    // Uses the same 7-day threshold as the hint in show.
    fun shouldAutoShow(): Boolean {
        return continuousDays >= 7
    }

    fun set(continuousDays: Int) {
        this.continuousDays = continuousDays
    }

    inner class ShareTypeBinder : BaseItemBinder<ModuleItemInfo> {
        override fun layoutId(): Int {
            return R.layout.layout_share_module_item
        }

        override fun bind(itemView: View, item: ModuleItemInfo, position: Int) {
            itemView.run {
                title.setText(item.title)
                icon.setImageResource(item.icon)
                click {
                    // A tap closes the popup through dismissWith, passing it the callback that
                    // forwards this item. With no listener, the tap only dismisses.
                    dismissWith {
                        clickListener?.invoke(item)
                    }
                }
            }
        }
    }
}

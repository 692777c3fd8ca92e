/*
 * Shows a bottom popup that lets the user share a medal: a row of share targets, a cancel button
 * and an animated medal preview. The init block builds one cell per entry in `items` with
 * `ShareTypeBinder`. Tapping a cell dismisses the popup and passes that entry to the listener set
 * by `withClickListener`. `show` fills the preview through `MedalTemplateBinder`, animates it in
 * and opens the window. Any dismissal first runs `beforeDismissAction`, which fades a visible
 * preview out before closing.
 */
package com.gallavio.features.presentation.medal

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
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
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.bean.ModuleItemInfo
import com.gallavio.features.domain.bean.UserInfo
import kotlinx.android.synthetic.main.layout_popup_medal_share.view.bottomLayout
import kotlinx.android.synthetic.main.layout_popup_medal_share.view.cancelButton
import kotlinx.android.synthetic.main.layout_popup_medal_share.view.itemList
import kotlinx.android.synthetic.main.layout_popup_medal_share.view.preview
import kotlinx.android.synthetic.main.layout_share_module_item.view.icon
import kotlinx.android.synthetic.main.layout_share_module_item.view.title

class MedalSharePopup(context: Context) : BottomPopup<MedalSharePopup>(context) {
    /**
     * Cells appear in this order, left to right, and each gets an equal share of the row's width.
     */
    private val items: List<ModuleItemInfo> by lazy { listOf(ShareType.FriendCircle, ShareType.WeiChat, ShareType.QQ, ShareType.Weibo, MoreType.SaveToGallery) }
    private val binder: MedalTemplateBinder by lazy { MedalTemplateBinder() }
    private var clickListener: ((item: ModuleItemInfo) -> Unit)? = null

    init {
        setBlurBackgroundEnable(true)
        contentView.apply {
            val adapter = ShareTypeBinder()
            // Width 0 with weight 1 splits the row evenly, so the five entries each take one
            // fifth.
            items.forEachIndexed { index, item ->
                itemList.addView(context.inflate(adapter.layoutId()).apply { adapter.bind(this, item, index) }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = 1f })
            }
            cancelButton.apply {
                // Enlarges the tap area by 8dp beyond the button's bounds.
                expandTouchDelegate(8.dp)
                click { dismiss() }
            }
            // A tap anywhere on the content root also closes the popup.
            click { dismiss() }
        }

        // Returning false stops the close here, and the end action later calls superDismiss(true)
        // itself. Returning true, when no preview is showing, lets the close go ahead at once.
        beforeDismissAction = setBeforeDismissAction@{
            contentView.run {
                if (preview.isVisible) {
                    with(preview.animate()) {
                        // Stops any running entry animation from `show` so the two animations do
                        // not fight over alpha and scale.
                        cancel()
                        alpha(0f)
                        scaleX(.5f)
                        scaleY(.5f)
                        setDuration(200)
                        setInterpolator(Interpolations.FAST_OUT_SLOW_IN)
                        withEndAction {
                            preview.gone()
                            superDismiss(true)
                        }
                        start()
                    }
                    return@setBeforeDismissAction false
                }
                return@setBeforeDismissAction true
            }
        }
    }

    inner class ShareTypeBinder : BaseItemBinder<ModuleItemInfo> {
        override fun bind(itemView: View, item: ModuleItemInfo, position: Int) {
            itemView.apply {
                title.setText(item.title)
                icon.setImageResource(item.icon)
                // The listener is handed to dismissWith instead of being called directly, so the
                // choice goes through the dismissal path.
                click { dismissWith { clickListener?.invoke(item) } }
            }
        }

        override fun layoutId() = R.layout.layout_share_module_item
    }

    override fun layoutId() = R.layout.layout_popup_medal_share

    /**
     * Returns this so it can be chained before `show`; passing null clears the listener.
     */
    fun withClickListener(listener: ((item: ModuleItemInfo) -> Unit)? = null): MedalSharePopup {
        this.clickListener = listener
        return this
    }

    /**
     * 显示弹窗并为 [MedalTemplateBinder] 添加入参数据
     * @param item 勋章详情
     * @param user 用户详情
     * */
    fun show(item: MedalInfo, user: UserInfo) {
        contentView.apply {
            binder.bind(preview, item, user)
            preview.visible()
            // Resets the preview to transparent at half size each time, so a repeat `show` starts
            // from the same state.
            preview.animate().cancel()
            preview.alpha = 0f
            preview.scaleX = .5f
            preview.scaleY = .5f
            with(preview.animate()) {
                alpha(1f)
                scaleX(1f)
                scaleY(1f)
                setDuration(300)
                setInterpolator(Interpolations.OVERSHOOT)
                // Waits 300ms, then grows to full size over 300ms; the overshoot interpolator goes
                // past scale 1 before settling.
                startDelay = 300
                start()
            }
        }
        // The animation is already queued behind its delay when the window opens.
        showPopupWindow()
    }

    override fun onInsetsChanged(insets: Rect) {
        // Pads the bottom layout by the bottom inset so the buttons sit above the system bar.
        contentView?.apply { bottomLayout.setBottomPadding(insets.bottom) }
    }
}

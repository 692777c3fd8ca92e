/*
 * Shows a centered payment popup for one order: a single item gets a detail row, while any other
 * count gets up to three cover thumbnails plus a total count. The caller fills it with
 * setOrderDetail and the action setters, which return the popup so they can be chained, then calls
 * onTimeChanged to refresh the countdown line. The close, cancel and pay buttons each pass their
 * action to dismissWith. Showing and dismissing use mirrored fade-and-scale animations.
 */
package com.gallavio.features.presentation.order

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.load
import com.gallavio.core.extension.observePreDraw
import com.gallavio.core.extension.price
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.features.domain.bean.OrderGoodsInfo
import com.gallavio.features.domain.bean.OrderInfo
import kotlinx.android.synthetic.main.layout_popup_pay_order.view.*

class PayOrderPopup(context: Context, payTypesAdapter: RecyclerViewAdapter) : SmartPopup<PayOrderPopup>(context) {

    init {
        withGravity(Gravity.CENTER)
        // The caller supplies the pay type adapter, so the caller keeps control of that list's
        // items and selection.
        contentView.payTypesPanel.layoutManager = LinearLayoutManager(context)
        contentView.payTypesPanel.adapter = payTypesAdapter
    }

    fun setOrderDetail(order: OrderInfo) = apply {
        // Only exactly one item takes the detail branch. An empty list falls into the cover
        // branch, which shows no covers and a total count of 0.
        if (order.goodsList.size == 1) {
            contentView.covers.gone()
            contentView.totalCount.gone()
            contentView.goodsLayout.visible()
            order.goodsList.getOrNull(0)?.let { setGoods(it) }
        } else {
            contentView.covers.visible()
            contentView.totalCount.visible()
            contentView.goodsLayout.gone()
            setCovers(order.goodsList.map { it.goodsImg })
            // The total is the sum of buyCount over all items, so two items with counts 2 and 3
            // show 5.
            contentView.totalCount.text = contentView.context.getString(
                R.string.text_total_count,
                order.goodsList.sumOf { it.buyCount })
        }
        contentView.realPay.text = contentView.context.getString(
            R.string.text_to_pay_with_cash_out,
            order.payAmount.price
        )
        // The first format value is a fixed 0, followed by the order's minutes and seconds.
        // onTimeChanged repeats this exact formatting, so change both places together.
        contentView.restTime.text = contentView.context.getString(
            R.string.text_rest_time, 0, order.payRestMinute, order.payRestSecond
        )
    }

    // Close and cancel share one action, so the caller cannot tell which of the two was pressed.
    fun withCancelAction(action: () -> Unit) = apply {
        contentView.closeButton.click {
            dismissWith { action() }
        }
        contentView.cancelButton.click {
            dismissWith { action() }
        }
    }

    fun withConfirmAction(action: () -> Unit) = apply {
        contentView.payButton.click {
            dismissWith { action() }
        }
    }

    fun onTimeChanged(order: OrderInfo) {
        contentView.restTime.text = contentView.context.getString(
            R.string.text_rest_time, 0, order.payRestMinute, order.payRestSecond
        )
    }

    private fun setGoods(goods: OrderGoodsInfo) {
        contentView.cover.load(
            url = goods.goodsImg,
            options = GlideRequestOptions.coverRound(contentView.context, 4)
        )
        contentView.title.text = goods.goodsName
        contentView.categories.text = goods.attrs
        contentView.count.text = contentView.context.getString(R.string.text_goods_count, goods.buyCount)
        contentView.price.text = contentView.context.getString(R.string.text_cash_count, goods.goodsPrice().price)
    }

    private fun setCovers(urls: List<String>) {
        // The cover size depends on the row's measured width, so covers are built in a pre-draw
        // callback. Clearing the row first keeps repeated calls from stacking old covers.
        contentView.covers.observePreDraw {
            contentView.covers.removeAllViews()
            // At most three square covers share the row width, minus the gaps between them
            val size = (contentView.covers.width - 32.dp) / 3
            // Only the first three URLs are used, and fewer leave the row's right side empty. With
            // a 360 px row and 32.dp equal to 96 px, each cover is (360 − 96) / 3 = 88 px.
            urls.subList(0, minOf(3, urls.size)).forEachIndexed { index, url ->
                val cover = AppCompatImageView(contentView.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    load(
                        url = url,
                        options = GlideRequestOptions.coverRound(context, 4)
                    )
                }
                contentView.covers.addView(
                    cover, LinearLayout.LayoutParams(size, size).apply {
                        // The first cover has no start margin, so the two 16 dp gaps add up to the
                        // 32 dp subtracted from the width.
                        if (index > 0) {
                            marginStart = 16.dp
                        }
                    }
                )
            }
        }
    }

    // The content starts transparent at half size and grows to full size over 300 ms.
    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0F, 1F),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5F, 1F),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5F, 1F)
            )
            duration = 300
            interpolator = Interpolations.OVERSHOOT
        }
    }

    // This animation reverses the show animation, shrinking to half size while fading out over the
    // same 300 ms.
    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1F, 0F),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1F, 0.5F),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1F, 0.5F)
            )
            duration = 300
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_popup_pay_order
    }
}

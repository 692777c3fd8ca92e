/*
 * A centered popup for entering a goods quantity that is capped at a maximum, which hands the
 * confirmed number to a callback. Callers set it up through one of the with overloads, then
 * withAction, and then show it. Before it appears, the number field takes focus and the input
 * method is set to open automatically. Cancel only dismisses. Submit dismisses and runs the action
 * with the field's value. Showing and dismissing use a 300 ms fade and scale between half and full
 * size.
 */
package com.gallavio.features.presentation.market.cart

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.core.ui.widget.NumberView
import com.gallavio.features.domain.bean.CartGoodsInfo
import kotlinx.android.synthetic.main.layout_popup_goods_number.view.*

class GoodsNumberPopup(context: Context) : SmartPopup<GoodsNumberPopup>(context) {

    override fun layoutId(): Int = R.layout.layout_popup_goods_number

    // Null until withAction is called, so a submit before that only dismisses.
    private var action: ((Int) -> Unit)? = null

    init {
        setAutoShowInputMethod(true)
        withGravity(Gravity.CENTER)

        // Uses !!, so it throws if the superclass has not yet built the content view from
        // layoutId.
        val contentView = contentView!!

        contentView.cancelButton.click {
            dismiss()
        }

        contentView.submitButton.click {
            dismissWith {
                // The value is read when the dismissWith block runs, not when submit is pressed.
                action?.invoke(contentView.goodsNumber.currentValue)
            }
        }
    }

    // Focuses the quantity field so that the automatically opened input method types into it.
    override fun onBeforeShow(): Boolean {
        val contentView = contentView!!
        contentView.goodsNumber.requestFocus()
        return true
    }

    fun withAction(action: (Int) -> Unit): GoodsNumberPopup {
        this.action = action
        return this
    }

    fun withGoods(item: CartGoodsInfo, currentNumber: Int): GoodsNumberPopup {
        // Stock is capped at 9999: a stock of 25000 gives a maximum of 9999, and a stock of 12
        // stays 12.
        return with(item.stockNumber.coerceAtMost(9999), currentNumber)
    }

    fun with(numberView: NumberView): GoodsNumberPopup {
        // Copies the bounds and value from another NumberView, such as one in a cart row.
        return with(numberView.max, numberView.currentValue)
    }

    fun with(stockNumber: Int, currentNumber: Int): GoodsNumberPopup {
        val contentView = contentView!!

        contentView.goodsNumber.max = stockNumber
        contentView.goodsNumber.setValue(currentNumber)
        // The lower-bound callback shows a fixed toast. The upper-bound callback formats its
        // message with the max as it stands when the toast fires.
        contentView.goodsNumber.lessThenAction = {
            contentView.context.toast(R.string.toast_buy_count_at_least)
        }
        contentView.goodsNumber.largeThenAction = {
            contentView.context.toast(
                contentView.context.getString(R.string.toast_buy_count_at_most, contentView.goodsNumber.max)
            )
        }

        return this
    }

    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
            )

            duration = 300
            interpolator = Interpolations.OVERSHOOT
        }
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
            )

            duration = 300
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }
}

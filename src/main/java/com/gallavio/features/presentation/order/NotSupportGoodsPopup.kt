/*
 * Shows a centered popup that lists order items in a scrolling list, with cancel and confirm
 * buttons. The init block wires a RecyclerView to an adapter whose single binder fills each row
 * from an OrderSubmitItem. Callers chain the with* builders to set the items, a row-click callback
 * and the button actions. withGoodsList sizes the list from the row height that the binder
 * measures. Both buttons dismiss the popup through dismissWith and hand it the caller's action,
 * while custom animators fade and scale the content on show and dismiss.
 */
package com.gallavio.features.presentation.order

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.load
import com.gallavio.core.extension.paddingVertical
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.features.domain.bean.OrderSubmitItem

class NotSupportGoodsPopup(
    context: Context
) : SmartPopup<NotSupportGoodsPopup>(context) {

    /**
     * Stays null until withClickGoodsAction sets it, so row clicks do nothing before then.
     */
    private var clickGoodsAction: ((OrderSubmitItem) -> Unit)? = null

    private val binder by lazy {
        object : BaseItemBinder<OrderSubmitItem> {
            override fun layoutId(): Int {
                return R.layout.layout_popup_not_support_goods_item
            }

            /**
             * Runs once for each row the adapter binds, so the click listener is set again every
             * time a row is bound.
             */
            override fun bind(itemView: View, item: OrderSubmitItem, position: Int) {
                itemView.findViewById<AppCompatImageView>(R.id.cover).load(
                    item.cover, GlideRequestOptions.coverRound(context, 4)
                )
                itemView.findViewById<AppCompatTextView>(R.id.title).text = item.title
                itemView.findViewById<AppCompatTextView>(R.id.attrs).text = item.attrs
                itemView.findViewById<AppCompatTextView>(R.id.count).text =
                    context.getString(R.string.text_goods_count, item.goodsCount)
                // Hides the divider on the first row, so dividers appear only between rows.
                itemView.findViewById<View>(R.id.divider).visibility =
                    if (position > 0) View.VISIBLE else View.GONE
                itemView.click {
                    // Reads the field when the row is clicked, not when it is bound, so a callback
                    // set after binding still takes effect.
                    clickGoodsAction?.invoke(item)
                }
            }

            /**
             * Inflates a new row view and measures it with no height limit, giving the row's
             * natural height. Every call inflates and measures again.
             */
            fun itemHeight(): Int {
                val popupItemView = context.inflate(layoutId())
                popupItemView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                return popupItemView.measuredHeight
            }
        }
    }

    /**
     * Only OrderSubmitItem is registered, so the list can only show that item type.
     */
    private val adapter by lazy {
        RecyclerViewAdapter().register(OrderSubmitItem::class.java, binder)
    }

    /**
     * The popup cannot be closed by touching outside it, so it closes only through the cancel and
     * confirm buttons.
     */
    init {
        disableOutsideTouch()
        withGravity(Gravity.CENTER)
        contentView.findViewById<RecyclerView>(R.id.goodsList).layoutManager = LinearLayoutManager(context)
        contentView.findViewById<RecyclerView>(R.id.goodsList).adapter = adapter
    }

    /**
     * For example, with 5 items, a row height of 60 and vertical padding of 16, the list height is
     * 3 × 60 + 16 = 196. An empty list gets a height equal to its padding alone.
     */
    fun withGoodsList(items: List<OrderSubmitItem>): NotSupportGoodsPopup {
        return this.apply {
            adapter.refresh = true
            adapter.collection = items
            contentView?.also { view ->
                view.findViewById<RecyclerView>(R.id.goodsList).layout {
                    // Show at most three rows; the list scrolls for the rest
                    height = adapter.collection.size.coerceAtMost(3) * binder.itemHeight() +
                        view.findViewById<RecyclerView>(R.id.goodsList).paddingVertical
                }
            }
        }
    }

    /**
     * Returns the same popup so the call can be chained with the other with* builders.
     */
    fun withClickGoodsAction(action: (OrderSubmitItem) -> Unit): NotSupportGoodsPopup {
        return this.apply {
            this.clickGoodsAction = action
        }
    }

    /**
     * The action goes to dismissWith rather than being called directly, so it is tied to the
     * dismissal.
     */
    fun withCancelAction(action: () -> Unit): NotSupportGoodsPopup {
        return this.apply {
            contentView.findViewById<AppCompatTextView>(R.id.cancelButton).click {
                dismissWith {
                    action.invoke()
                }
            }
        }
    }

    fun withConfirmAction(action: () -> Unit): NotSupportGoodsPopup {
        return this.apply {
            contentView.findViewById<AppCompatTextView>(R.id.submitButton).click {
                dismissWith {
                    action.invoke()
                }
            }
        }
    }

    /**
     * Fades the content in and grows it from half size over 300 ms, with an overshoot at the end.
     */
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

    /**
     * Runs the show animation in reverse, easing the content down to half size and transparent.
     */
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

    /**
     * Gives the content layout, which must contain goodsList, cancelButton and submitButton for
     * the lookups above.
     */
    override fun layoutId(): Int {
        return R.layout.layout_popup_not_support_goods
    }
}

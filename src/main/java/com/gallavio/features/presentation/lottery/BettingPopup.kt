/*
 * A bottom popup where the user picks how many bets to place on a goods item and submits them. The
 * caller registers a callback with `withAction`, then calls `update`. `update` fills in the
 * description and credit hint, limits the counter to the remaining bets and reapplies the cost and
 * button state on every counter change. Submitting disables the button and passes the goods and
 * chosen count to the callback. `reset` restores the counter and re-enables the button.
 */
package com.gallavio.features.presentation.lottery

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorSuccess
import com.gallavio.core.extension.font
import com.gallavio.core.extension.toHtml
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.core.ui.widget.NumberView
import com.gallavio.features.domain.bean.GoodsDetailInfo

class BettingPopup(context: Context) : BottomPopup<BettingPopup>(context) {
    override fun layoutId(): Int = R.layout.layout_popup_betting

    /**
     * Stays null until `withAction` is called; a submit click before that only disables the
     * button.
     */
    private var submitAction: ((GoodsDetailInfo, Int) -> Unit)? = null

    init {
        contentView.findViewById<AppCompatImageView>(R.id.closeButton).click {
            dismiss()
        }
    }

    /**
     * Returns this so it can be chained after construction.
     */
    fun withAction(action: (GoodsDetailInfo, Int) -> Unit): BettingPopup {
        submitAction = action
        return this
    }

    fun update(goods: GoodsDetailInfo, ownCredits: Int) {
        with(contentView) {
            findViewById<AppCompatTextView>(R.id.description).text = goods.betDescription(context)
            findViewById<NumberView>(R.id.betCount).min = 0
            // The upper bound is the remaining bet count; for example, maxBetCount 10 with 3
            // placed allows 0..7.
            findViewById<NumberView>(R.id.betCount).max = goods.maxBetCount - goods.betPlacedCount
            // Each `update` replaces the listener, so changes use the latest goods and credits.
            findViewById<NumberView>(R.id.betCount).valueChanged = {
                updateBetCount(goods, ownCredits, it)
            }

            findViewById<AppCompatTextView>(R.id.hint).text =
                context.getString(R.string.text_bet_hint, ownCredits.toString().font(context.colorSuccess)).toHtml()

            // Applies the button state for the counter's current value at once, without waiting
            // for a change.
            updateBetCount(goods, ownCredits, findViewById<NumberView>(R.id.betCount).currentValue)
        }
    }

    /**
     * Needed after a submit, because the click handler leaves the button disabled.
     */
    fun reset() {
        with(contentView) {
            findViewById<NumberView>(R.id.betCount).reset()
            findViewById<AppCompatTextView>(R.id.submitButton).isEnabled = true
        }
    }

    /**
     * Recomputes the cost for `betCount` and picks the button state. When all bets are placed,
     * that check wins over the credit check.
     */
    private fun updateBetCount(
        goods: GoodsDetailInfo,
        ownCredits: Int,
        betCount: Int,
    ) {
        with(contentView) {
            val requiredCredit = goods.lotteryCredit * betCount
            findViewById<AppCompatTextView>(R.id.creditCount).text =
                context.getString(R.string.text_bet_credit_count, requiredCredit)

            when {
                goods.betPlacedCount >= goods.maxBetCount -> {
                    findViewById<AppCompatTextView>(R.id.submitButton).isEnabled = false
                    findViewById<AppCompatTextView>(R.id.submitButton).text =
                        context.getString(R.string.text_lottery_bet_placed_all, goods.betPlacedCount)
                }
                // For example, lotteryCredit 5 and betCount 3 need 15, so ownCredits 12 disables
                // the button.
                ownCredits < requiredCredit -> {
                    findViewById<AppCompatTextView>(R.id.submitButton).isEnabled = false
                    findViewById<AppCompatTextView>(R.id.submitButton).setText(R.string.text_integral_not_enough)
                }
                else -> {
                    // A count of 0 keeps the button disabled even when credits suffice.
                    findViewById<AppCompatTextView>(R.id.submitButton).isEnabled = betCount > 0
                    findViewById<AppCompatTextView>(R.id.submitButton).setText(R.string.text_lottery_immediately)
                    // The handler is set again on every change, so it captures the current
                    // `betCount`.
                    findViewById<AppCompatTextView>(R.id.submitButton).click {
                        // Disabling before the callback blocks repeat taps until `reset` is
                        // called.
                        findViewById<AppCompatTextView>(R.id.submitButton).isEnabled = false
                        submitAction?.invoke(goods, betCount)
                    }
                }
            }
        }
    }

}

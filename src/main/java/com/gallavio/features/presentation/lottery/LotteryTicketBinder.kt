/*
 * Fills one lottery-ticket row from a LotteryTicketInfo: the period number, status, draw time,
 * cover, crossed-out market price, either draw progress or the winner, the ticket count, the
 * action button and the deadline. The numeric status (0 to 4) is the shared switch. bind sets the
 * status label from it, and updateJumpButton and updateDeadline use the same value to pick the
 * button text and the deadline text. The button's click handler then uses status to choose a
 * Navigator destination.
 */
package com.gallavio.features.presentation.lottery

import android.graphics.Paint
import android.view.View
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.font
import com.gallavio.core.extension.formatDay
import com.gallavio.core.extension.formatTime
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.load
import com.gallavio.core.extension.observePreDraw
import com.gallavio.core.extension.price
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toHtml
import com.gallavio.core.extension.visible
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.data.GoodsType
import com.gallavio.features.domain.bean.LotteryTicketInfo
import kotlinx.android.synthetic.main.layout_fragment_lottery_ticket.view.*

class LotteryTicketBinder(
    private val navigator: Navigator,
    private val fragment: Fragment
) : BaseItemBinder<LotteryTicketInfo> {

    override fun bind(itemView: View, item: LotteryTicketInfo, position: Int) {
        itemView.index.text =
            itemView.context.getString(R.string.label_lottery_index, item.periodNumber)
        itemView.status.text = item.status(itemView.context)
        // Only status 1 marks the label activated, and only status 4 disables it. Every other
        // status leaves it enabled and not activated.
        itemView.status.isActivated = item.status == 1
        itemView.status.isEnabled = item.status != 4

        itemView.lotteryTime.text = item.lotteryTime.formatTime

        itemView.title.text = item.title
        itemView.cover.load(item.cover, GlideRequestOptions.coverRound(itemView.context, 4))
        // Assigning flags replaces all existing paint flags, so anti-aliasing must be set again
        // along with the strike-through.
        itemView.salePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        itemView.salePrice.text = "¥${item.marketPrice.price}"

        // Each branch sets the visibility of both the progress views and the winner view. If this
        // itemView is bound again for an item in the other branch, nothing stays visible from
        // before.
        if (item.isWaiting()) {
            itemView.winUser.gone()

            itemView.textProgress.visible()
            itemView.progressContainer.visible()
            // The percentage is truncated, not rounded. A progress of 0.375 gives 37, shown as
            // "37%" in the primary text colour.
            itemView.textProgress.text = itemView.context.getString(
                R.string.text_lottery_progress,
                "${(item.progress * 100).toInt()}%".font(
                    itemView.context.textColorPrimary
                )
            ).toHtml()

            // The bar width follows the container width, known only once laid out
            itemView.progress.observePreDraw {
                itemView.progress.layout {
                    // Example: progress 0.5 with a 300 px container gives a 150 px bar.
                    it.width = (item.progress * itemView.progressContainer.width).toInt()
                }
            }
        } else {
            itemView.winUser.visible()

            itemView.textProgress.gone()
            itemView.progressContainer.gone()

            itemView.winUser.text =
                itemView.context.getString(R.string.text_lottery_win_user, item.prizeNickName)
        }

        itemView.ticketCount.text = item.ticketCount(itemView.context)

        updateJumpButton(itemView, item)
        updateDeadline(itemView, item)

        // Status 0 opens the goods detail as a lottery good, passing both goodsId and the ticket
        // id. Statuses 3, 4 and any other value do nothing on click.
        itemView.jumpButton.click {
            when (item.status) {
                0 -> navigator.toGoodsDetailFragment(
                    fragment,
                    item.goodsId,
                    GoodsType.LOTTERY,
                    item.id
                )
                1 -> navigator.toOrderSubmitFragment(fragment, item)
                2 -> navigator.toOrderListFragment(fragment)
            }
        }
    }

    // Whether the button is enabled depends only on isOverdue, not on status. A status outside 0
    // to 4 leaves the button's visibility and text as they were.
    private fun updateJumpButton(itemView: View, item: LotteryTicketInfo) {
        itemView.jumpButton.isEnabled = !item.isOverdue()
        when (item.status) {
            0 -> {
                itemView.jumpButton.visible()
                itemView.jumpButton.setText(R.string.action_continue_to_draw)
            }
            1 -> {
                itemView.jumpButton.visible()
                itemView.jumpButton.setText(R.string.action_receive_immediately)
            }
            2 -> {
                itemView.jumpButton.visible()
                itemView.jumpButton.setText(R.string.action_view_awards)
            }
            3 -> {
                itemView.jumpButton.visible()
                itemView.jumpButton.setText(R.string.action_awards_overdue)
            }
            4 -> itemView.jumpButton.gone()
        }
    }

    // A deadline is shown only while a prize can be claimed (1) or after it has lapsed (3). Both
    // show the same date, formatted as a day, with different wording.
    private fun updateDeadline(itemView: View, item: LotteryTicketInfo) {
        when (item.status) {
            1 -> {
                itemView.deadline.visible()
                itemView.deadline.text = itemView.context.getString(
                    R.string.text_lottery_deadline_waiting,
                    item.deadline.formatDay
                )
            }
            3 -> {
                itemView.deadline.visible()
                itemView.deadline.text = itemView.context.getString(
                    R.string.text_lottery_deadline_overdue,
                    item.deadline.formatDay
                )
            }
            else -> itemView.deadline.gone()
        }
    }

    // Names the row layout that the synthetic view accessors used in bind refer to.
    override fun layoutId(): Int = R.layout.layout_fragment_lottery_ticket
}

/*
 * Binds one HaggleGoodsInfo to a list row. The cover, title and description fade when
 * shouldGotAgain is set, a countdown or a status line is chosen from a timestamp taken from
 * escapedTime(), and the action button's look, label and click handler follow haggleStatus and
 * receiveStatus. The full bind sets every view and the row click. The payload bind redraws only
 * the time-dependent views and the button when the first payload is TICKER_CHANGED, so a ticking
 * timer does not reload the cover image. The IPresent methods are delegated to the present object
 * passed to the constructor.
 */
package com.gallavio.features.presentation.haggle

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.load
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.HaggleGoodsInfo
import kotlinx.android.synthetic.main.layout_fragment_haggle_goods_list_item.view.*

class HaggleGoodsBinder(present: IPresent) : BaseItemBinder<HaggleGoodsInfo>, IPresent by present {

    override fun layoutId(): Int = R.layout.layout_fragment_haggle_goods_list_item

    // Full bind: sets every field of the row, then picks one of three time-status layouts and the
    // button state from the same timestamp.
    override fun bind(itemView: View, item: HaggleGoodsInfo, position: Int) {
        // Only the cover, title and description are dimmed. The button and status views keep full
        // opacity.
        val alpha = if (item.shouldGotAgain) 0.5f else 1f
        itemView.cover.load(item.cover, GlideRequestOptions.coverRound(itemView.context, 4))
        itemView.cover.alpha = alpha
        itemView.title.text = item.title
        itemView.title.alpha = alpha
        itemView.description.text = item.description(itemView.context)
        itemView.description.alpha = alpha

        // The timestamp is read once, so the countdown digits, status text and button all agree on
        // the same instant.
        val timestamp = escapedTime()
        // The countdown takes priority. The failure line shows only when no countdown is due and a
        // task exists. Otherwise both views are hidden.
        if (item.needShowRestTime(timestamp)) {
            itemView.restTime.visible()
            itemView.failedStatus.gone()

            // "%02d" pads with zeros, so 7 hours shows as "07". A value of 100 or more keeps all
            // its digits.
            itemView.hour.text = String.format("%02d", item.restHour(timestamp))
            itemView.minute.text = String.format("%02d", item.restMinute(timestamp))
            itemView.seconds.text = String.format("%02d", item.restSecond(timestamp))
            itemView.status.text = item.statusText(itemView.context, timestamp)
        } else if (item.hasGotTask) {
            itemView.restTime.gone()
            itemView.failedStatus.visible()
            // The same statusText call feeds the failure line, so its wording comes from the item,
            // not from this branch.
            itemView.failedStatus.text = item.statusText(itemView.context, timestamp)
        } else {
            itemView.restTime.gone()
            itemView.failedStatus.gone()
        }

        updateButtonStatus(itemView, item, timestamp)

        // A row whose reward was received is disabled.
        itemView.isEnabled = !item.isReceiveSuccess()
        // An item with a task opens its detail by item.id. Otherwise the row opens the goods page
        // by goodsId.
        itemView.click {
            if (item.hasGotTask) {
                toHaggleDetailFragment(item.id)
            } else {
                toGoodsFragment(item.goodsId)
            }
        }
    }

    // This bind reads payloads[0] directly, so it needs at least one payload. Any payload other
    // than TICKER_CHANGED leaves the row untouched.
    override fun bind(itemView: View, item: HaggleGoodsInfo, payloads: List<Any>, position: Int) {
        if (payloads[0] == Payloads.TICKER_CHANGED) {
            val timestamp = escapedTime()
            if (item.needShowRestTime(timestamp)) {
                itemView.restTime.visible()
                itemView.failedStatus.gone()

                itemView.hour.text = String.format("%02d", item.restHour(timestamp))
                itemView.minute.text = String.format("%02d", item.restMinute(timestamp))
                itemView.seconds.text = String.format("%02d", item.restSecond(timestamp))
                itemView.status.text = item.statusText(itemView.context, timestamp)
            } else if (item.hasGotTask) {
                itemView.restTime.gone()
                itemView.failedStatus.visible()
                itemView.failedStatus.text = item.statusText(itemView.context, timestamp)
            } else {
                itemView.restTime.gone()
                itemView.failedStatus.gone()
            }

            // The button is refreshed on every tick because the remaining time reaching zero
            // switches it from inviting to "haggle again".
            updateButtonStatus(itemView, item, timestamp)
        }
    }

    // Each handled branch sets both bgButton flags and replaces the click listener, so a recycled
    // row keeps no state from its previous item. A haggleStatus, or a receiveStatus under status
    // 2, not listed here leaves the button unchanged.
    fun updateButtonStatus(itemView: View, item: HaggleGoodsInfo, escapedTime: Long) {
        when (item.haggleStatus) {
            0 -> {
                // Low stock marks the background selected and makes the button only show a toast,
                // not start haggling.
                if (item.isStockLeak()) {
                    itemView.bgButton.isSelected = true
                    itemView.bgButton.isActivated = false
                    itemView.jumpButton.setText(R.string.text_stock_not_enough)
                    itemView.jumpButton.click {
                        itemView.context.toast(R.string.text_haggle_goods_stock_leak)
                    }
                } else {
                    itemView.bgButton.isSelected = false
                    itemView.bgButton.isActivated = false
                    itemView.jumpButton.text = itemView.context.getString(R.string.text_haggle_invite_users_count, item.shouldInviteCount)
                    itemView.jumpButton.click { beginHaggling(item.goodsId) }
                }
            }
            1 -> {
                itemView.bgButton.isSelected = false
                itemView.bgButton.isActivated = true

                // The invite label shows how many invites are still missing, for example
                // shouldInviteCount 5 minus invitedCount 3 gives 2. If haggleRestTime is 3600 and
                // escapedTime is 1200, then 2400 is left and inviting continues. At exactly zero
                // the button switches to "haggle again".
                if (item.haggleRestTime - escapedTime > 0) {
                    itemView.jumpButton.text = itemView.context.getString(R.string.text_haggle_invite_more, item.shouldInviteCount - item.invitedCount)
                    itemView.jumpButton.click { shareToInvite(item) }
                } else {
                    itemView.jumpButton.setText(R.string.text_haggle_again)
                    itemView.jumpButton.click {
                        if (item.isStockLeak()) {
                            itemView.context.toast(R.string.text_haggle_goods_stock_leak)
                        } else {
                            beginHaggling(item.goodsId)
                        }
                    }
                }
            }
            2 -> {
                // Within status 2, receiveStatus picks the button.
                when (item.receiveStatus) {
                    1 -> {
                        itemView.bgButton.isSelected = false
                        itemView.bgButton.isActivated = true
                        // The receive window works like the haggle window: while receiveRestTime
                        // exceeds escapedTime, the button opens the rewards screen with the whole
                        // item.
                        if (item.receiveRestTime - escapedTime > 0) {
                            itemView.jumpButton.setText(R.string.text_haggle_getting_reward)
                            itemView.jumpButton.click {
                                toHaggleRewardsFragment(item)
                            }
                        } else {
                            itemView.jumpButton.setText(R.string.text_haggle_again)
                            itemView.jumpButton.click {
                                if (item.isStockLeak()) {
                                    itemView.context.toast(R.string.text_haggle_goods_stock_leak)
                                } else {
                                    beginHaggling(item.goodsId)
                                }
                            }
                        }
                    }
                    // Statuses 2 and 5 share the "haggle again" button, which checks stock only on
                    // click.
                    2, 5 -> {
                        itemView.bgButton.isSelected = false
                        itemView.bgButton.isActivated = true
                        itemView.jumpButton.setText(R.string.text_haggle_again)
                        itemView.jumpButton.click {
                            if (item.isStockLeak()) {
                                itemView.context.toast(R.string.text_haggle_goods_stock_leak)
                            } else {
                                beginHaggling(item.goodsId)
                            }
                        }
                    }
                    // Statuses 3 and 4 look like a fresh status 0 item but start haggling without
                    // the stock check.
                    3, 4 -> {
                        itemView.bgButton.isSelected = false
                        itemView.bgButton.isActivated = false
                        itemView.jumpButton.text = itemView.context.getString(R.string.text_haggle_invite_users_count, item.shouldInviteCount)
                        itemView.jumpButton.click { beginHaggling(item.goodsId) }
                    }
                }
            }
            // Status 3 gives the same activated "haggle again" button with a stock check on click.
            3 -> {
                itemView.bgButton.isSelected = false
                itemView.bgButton.isActivated = true
                itemView.jumpButton.setText(R.string.text_haggle_again)
                itemView.jumpButton.click {
                    if (item.isStockLeak()) {
                        itemView.context.toast(R.string.text_haggle_goods_stock_leak)
                    } else {
                        beginHaggling(item.goodsId)
                    }
                }
            }
        }
    }
}

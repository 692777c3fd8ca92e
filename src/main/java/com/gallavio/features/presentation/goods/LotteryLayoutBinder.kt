/*
 * Binds the goods-detail screen for lottery goods, reusing the parent binder's panel builders but
 * replacing the title, price and submit-button behaviour. init builds the panels and leaves the
 * redeem button visible but disabled. setSubmitButton then either marks the lottery closed or
 * wires the button to the betting popup. That popup's action calls beginLottery with a callback
 * built here, which refreshes and shows a result alert on success, or dismisses the popup and
 * reports the error on failure. isActivityFinished, recorded in setSubmitButton, stops
 * updateBottomStatus from re-enabling the button once the lottery has ended.
 */
package com.gallavio.features.presentation.goods

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.ResponseCode
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.SkuInfo
import com.gallavio.features.presentation.lottery.BettingPopup

class LotteryLayoutBinder(
    present: GoodsDetailFragment
) : NewLayoutBinder(present) {

    /**
     * Built on first use and reused for every result, with only the title and confirm text changed
     * each time; its confirm action just dismisses it.
     */
    internal val alertPopup: AlertPopup by lazy {
        AlertPopup(present.requireContext())
                .style {
                    val text = it.findViewById<AppCompatTextView>(R.id.title)
                    text.setPadding(getDp(40), 0, getDp(40), 0)
                }
                .withoutMessage()
                .withConfirmAction {
                    it.dismiss()
                }
    }

    /**
     * Each bet passes the chosen goods and count to beginLottery together with a fresh callback
     * from callback().
     */
    internal val bettingPopup: BettingPopup by lazy {
        BettingPopup(present.requireContext())
                .withAction { goods, num -> beginLottery(goods, num, callback()) }
    }

    override fun init(container: ViewGroup) {
        // Every content panel is built against the same contentLayout, in the order called here.
        getCoversPanel(container.findViewById(R.id.contentLayout))
        getTitlePanel(container.findViewById(R.id.contentLayout))
        getLotteryPricePanel(container.findViewById(R.id.contentLayout))
        getDivider(container.findViewById(R.id.contentLayout))
        getSimpleAddressPanel(container.findViewById(R.id.contentLayout))
        getDetailLayout(container.findViewById(R.id.contentLayout))

        getSimpleBottomLayout(container.findViewById(R.id.bottomLayout))

        getAddressLimitHint(container.findViewById(R.id.rootLayout))

        // The button starts disabled, and only updateBottomStatus enables it later.
        container.findViewById<AppCompatTextView>(R.id.redeemButton).visible()
        container.findViewById<AppCompatTextView>(R.id.redeemButton).isEnabled = false
        container.findViewById<AppCompatTextView>(R.id.redeemButton).setBackgroundResource(R.drawable.bg_button_purchase_in_goods)
        // Assigning flags replaces all existing paint flags with anti-aliasing plus
        // strike-through, so the market price shows crossed out.
        container.findViewById<AppCompatTextView>(R.id.salePrice).paint.flags =
                (Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG)
    }

    override fun setTitle(itemView: View, item: GoodsDetailInfo) {
        itemView.findViewById<View>(R.id.labelFreeShipping).gone()
        itemView.findViewById<AppCompatTextView>(R.id.title).text = item.title
    }

    override fun setPrice(itemView: View, item: GoodsDetailInfo) {
        itemView.findViewById<MediumBoldTextView>(R.id.lotteryCredits).text = item.lotteryCredit.toString()
        // The market price is formatted by getPrice and prefixed with ¥.
        itemView.findViewById<AppCompatTextView>(R.id.salePrice).text = String.format("¥%s", item.marketPrice.getPrice())
    }

    /**
     * Lottery goods show no SKU list, group list or SKU picker, so this and the similar overrides
     * below do nothing.
     */
    override fun setSkuList(itemView: View, item: GoodsDetailInfo) {

    }

    override fun setGroupList(itemView: View, item: GoodsDetailInfo) {

    }

    private var isActivityFinished = false

    override fun setSubmitButton(itemView: View, item: GoodsDetailInfo) {
        // Requires a non-empty skuList, because the first SKU is always posted as the selection.
        selectedSku.postValue(item.skuList[0])
        // Kept so that later updateBottomStatus calls keep a closed lottery's button disabled.
        isActivityFinished = item.isActivityFinished
        if (isActivityFinished) {
            itemView.findViewById<AppCompatTextView>(R.id.redeemButton).isEnabled = false
            itemView.findViewById<AppCompatTextView>(R.id.redeemButton).text = itemView.context.getString(R.string.label_lottery_closed)
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.redeemButton).isEnabled = false
            itemView.findViewById<AppCompatTextView>(R.id.redeemButton).text = itemView.context.getString(R.string.action_lottery_credits, item.lotteryCredit)
            // Once ensureUserProfile supplies a profile, the popup receives this item and the
            // user's credit balance.
            ensureUserProfile {
                bettingPopup.update(item, it.credits)
            }
            // The click handler is attached only while the lottery is open.
            itemView.findViewById<AppCompatTextView>(R.id.redeemButton).click {
                bettingPopup.showPopupWindow()
            }
        }
    }

    override fun clickSkuList() {

    }

    override fun onInsetsChanged(itemView: View, insets: Rect) {
        super.onInsetsChanged(itemView, insets)
        // For example, a bottom inset of 48px gives 48px plus 13dp of padding, so the label stays
        // clear of the system bar.
        itemView.findViewById<AppCompatTextView>(R.id.redeemButton).setBottomPadding(insets.bottom + getDp(13))
    }

    override fun initSkuList(itemView: View) {

    }

    override fun onSkuSelected(itemView: View, sku: SkuInfo) {

    }

    override fun updateBottomStatus(itemView: View, isEnable: Boolean) {
        super.updateBottomStatus(itemView, isEnable)
        // The parent's enable request is honoured only for open lotteries: isEnable true with a
        // finished lottery still gives false.
        itemView.findViewById<AppCompatTextView>(R.id.redeemButton).isEnabled = !isActivityFinished && isEnable
    }

    internal fun callback(): Callback<Unit> {
        return object : Callback<Unit> {
            override fun success(result: Unit) {
                // The details are refreshed first. The popup is dismissed once the refresh
                // completes, then reset before the success alert, so the next bet starts from a
                // cleared popup.
                refresh {
                    bettingPopup.dismissWith {
                        bettingPopup.reset()
                        alertPopup.title(R.string.text_betting_success)
                                .confirmText(R.string.action_ok)
                                .showPopupWindow()
                    }
                }
            }

            override fun failed(throwable: Throwable) {
                // The parent's failure handling runs first for every error.
                super.failed(throwable)
                if (throwable is Failure.ResponseError) {
                    // These error codes carry a message that is shown to the user in a popup
                    if (throwable.code == ResponseCode.LOTTERY_COUNT_OVER_LIMIT_ERROR_CODE
                            || throwable.code == ResponseCode.LOTTERY_COUNT_OVER_TOTAL_ERROR_CODE) {
                        bettingPopup.dismissWith {
                            bettingPopup.reset()
                            alertPopup.title(throwable.msg)
                                    .confirmText(R.string.action_oks)
                                    .showPopupWindow()
                        }
                        // Returning here skips notifyResponseError, so only the server's message
                        // is shown.
                        return
                    }
                }
                // Any other failure, including throwables that are not a ResponseError, resets the
                // popup and is passed to notifyResponseError.
                bettingPopup.dismissWith {
                    bettingPopup.reset()
                    notifyResponseError(throwable)
                }
            }
        }
    }
}

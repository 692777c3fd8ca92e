/*
 * Fills a refund after-sale detail screen from one AfterSaleDetailInfo record, choosing which
 * panels to fill by the record's status code. bind fetches each panel through getters inherited
 * from LayoutBinder and passes it to a setter. Each setter finds child views by id and writes
 * text, images, visibility and click handlers. Clicks on copy, cancel and modify go to the
 * IPresent passed to the constructor. The return-way, express, express-input and submit setters do
 * nothing here.
 */
package com.gallavio.features.presentation.aftersale

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getFormatTimeWithoutSec
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.load
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.AfterSaleDetailInfo
import com.gallavio.features.domain.bean.ExpressCompanyInfo
import android.view.View

/**
 * Through Kotlin delegation, every IPresent member not overridden here forwards to present. This
 * is how copy, cancelApply and modifyApply inside the click lambdas reach the presenter.
 */
class RefundLayoutBinder(present: IPresent) : LayoutBinder(), IPresent by present {
    // Status codes: 1 auditing, 2 refund success, 3 audit rejected, 4 canceled, 10 expired and closed
    override fun bind(container: ViewGroup, item: AfterSaleDetailInfo) {
        // Every handled status fills the status panel and the goods panel. Status 1 adds the
        // amount panel and the bottom buttons, 2 adds the refund detail panel, 3 adds the reject
        // reason and the buttons, and 4 and 10 add only the reject reason. Any other code matches
        // no branch, so no panel is written and the views keep their previous content.
        when (item.status) {
            1 -> {
                setStatus(getStatusPanel(container), item)
                setAmount(getAmountPanel(container), item)
                setGoodsDetail(getRefundGoodsPanel(container), item)
                setBottomButton(getBottomButton(container), item)
            }
            2 -> {
                setStatus(getStatusPanel(container), item)
                setRefundDetail(getRefundDetailPanel(container), item)
                setGoodsDetail(getRefundGoodsPanel(container), item)
            }
            3 -> {
                setStatus(getStatusPanel(container), item)
                setRejectReason(getRejectReasonPanel(container), item)
                setGoodsDetail(getRefundGoodsPanel(container), item)
                setBottomButton(getBottomButton(container), item)
            }
            // Statuses 4 and 10 share this branch. setStatus and setRejectReason still tell them
            // apart by checking item.status again.
            4, 10 -> {
                setStatus(getStatusPanel(container), item)
                setRejectReason(getRejectReasonPanel(container), item)
                setGoodsDetail(getRefundGoodsPanel(container), item)
            }
        }
    }

    /**
     * Statuses 1 and 2 show the success icon, while 3, 4 and 10 show the failed icon. An unlisted
     * status leaves the icon, title, hint and refundDesc unchanged.
     */
    override fun setStatus(itemView: View, item: AfterSaleDetailInfo) {
        when (item.status) {
            1 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_success_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_refund_status_auditing)
                // When isFromJd is set, the hint is cleared and refundDesc is hidden. Every other
                // branch of this when also hides refundDesc, so it shows only for status 1 when
                // isFromJd is false.
                if (item.isFromJd) {
                    itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = String.empty()
                    itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                    itemView.findViewById<LinearLayout>(R.id.refundDesc).visible()
                }
            }
            2 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_success_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_refund_status_succss)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
            }
            3 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_failed_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_refund_status_audit_rejected)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
            }
            4 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_failed_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_refund_status_canceled)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
            }
            10 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_failed_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_refund_status_expired_close)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
            }
        }
    }

    override fun setAmount(itemView: View, item: AfterSaleDetailInfo) {
        // The applied amount goes through getPrice and then into the text_cash_count format
        // string. setRefundDetail and setGoodsDetail format their amounts the same way.
        itemView.findViewById<MediumBoldTextView>(R.id.totalAmount).text = itemView.context.getString(
            R.string.text_cash_count, getPrice(item.applyAmount)
        )
    }

    override fun setRejectReason(itemView: View, item: AfterSaleDetailInfo) {
        // Statuses 3 and 10 put rejectReason into the label_reject_reason format. Status 4 shows
        // fixed cancel text and ignores rejectReason. Other statuses leave the field unchanged.
        when (item.status) {
            3 -> itemView.findViewById<AppCompatTextView>(R.id.rejectReason).text =
                itemView.context.getString(R.string.label_reject_reason, item.rejectReason)
            4 -> itemView.findViewById<AppCompatTextView>(R.id.rejectReason).setText(R.string.text_refund_canceled)
            10 -> itemView.findViewById<AppCompatTextView>(R.id.rejectReason).text =
                itemView.context.getString(R.string.label_reject_reason, item.rejectReason)
        }
    }

    override fun setRefundDetail(itemView: View, item: AfterSaleDetailInfo) {
        itemView.findViewById<MediumBoldTextView>(R.id.textTotalAmount).text = itemView.context.getString(
            R.string.text_cash_count, getPrice(item.applyAmount)
        )
        itemView.findViewById<MediumBoldTextView>(R.id.textRefundTo).setText(item.refundTo.label)
        itemView.findViewById<MediumBoldTextView>(R.id.textPaymentDate).text = item.refundTimeText()
    }

    override fun setGoodsDetail(itemView: View, item: AfterSaleDetailInfo) {
        // Only the first goods entry is shown. goodsList must hold at least one entry, because
        // get(0) on an empty list throws IndexOutOfBoundsException.
        val info = item.goodsList[0]
        itemView.findViewById<AppCompatImageView>(R.id.cover)
            .load(info.goodsImg, GlideRequestOptions.coverRound(itemView.context, 4))
        itemView.findViewById<AppCompatTextView>(R.id.title).text = info.goodsName
        itemView.findViewById<AppCompatTextView>(R.id.categories).text = info.attrs
        itemView.findViewById<AppCompatTextView>(R.id.textReason).text = item.applyReason
        itemView.findViewById<AppCompatTextView>(R.id.textAmount).text =
            itemView.context.getString(R.string.text_cash_count, getPrice(info.totalAmount))
        itemView.findViewById<AppCompatTextView>(R.id.textGoodsCount).text = info.buyCount.toString()
        itemView.findViewById<AppCompatTextView>(R.id.textApplyTime).text = getFormatTimeWithoutSec(item.applyTime)
        itemView.findViewById<AppCompatTextView>(R.id.textRefundNo).text = item.afterSaleNo
        // labelRefundNo's text is read when the button is clicked, not at bind time. copy
        // therefore receives whatever label is on screen at that moment, together with
        // afterSaleNo.
        itemView.findViewById<AppCompatTextView>(R.id.copyButton2).click {
            copy(itemView.findViewById<AppCompatTextView>(R.id.labelRefundNo).text.toString(), item.afterSaleNo)
        }
    }

    override fun setBottomButton(itemView: View, item: AfterSaleDetailInfo) {
        // Visibility is set from the two flags first. The status switch below then attaches
        // listeners and can override that visibility, so this order matters.
        itemView.findViewById<AppCompatTextView>(R.id.cancelButton).visibility =
            if (item.showCancelButton) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.modifyButton).visibility =
            if (item.showModifyButton) View.VISIBLE else View.GONE
        when (item.status) {
            1 -> {
                itemView.findViewById<AppCompatTextView>(R.id.cancelButton).click { cancelApply(item) }
                itemView.findViewById<TextView>(R.id.modifyButton).click { modifyApply(item) }
            }
            // For status 3, the cancel button is hidden even when showCancelButton is true,
            // because this branch runs after the visibility lines above. Statuses other than 1 and
            // 3 get no click listeners, although their buttons may still be visible.
            3 -> {
                itemView.findViewById<AppCompatTextView>(R.id.cancelButton).gone()
                itemView.findViewById<TextView>(R.id.modifyButton).click {
                    modifyApply(item)
                }
            }
        }
    }

    /**
     * bind never calls this or the three setters below it, so for refunds they stay empty
     * overrides.
     */
    override fun setReturnWay(itemView: View, item: AfterSaleDetailInfo) {}

    override fun setExpress(itemView: View, item: AfterSaleDetailInfo) {}

    override fun setExpressInput(itemView: View, companies: List<ExpressCompanyInfo>) {}

    override fun setSubmitButton(itemView: View, item: AfterSaleDetailInfo) {}
}

/*
 * Fills an after-sale return detail screen from an AfterSaleDetailInfo, choosing which panels to
 * show by the record's numeric status. bind gets each panel from a container getter and passes it
 * to a matching setter, which writes icons, text, visibility and click handlers. User actions such
 * as cancelling, modifying, copying, opening express details and submitting express info are
 * handed to the delegated IPresent calls. For the express-number form, setExpressInput stores the
 * company list in companyList and registers listeners that keep the submit button enabled only
 * when input is complete. setSubmitButton's click handler reads that stored list, so it does
 * nothing until setExpressInput has run.
 */
package com.gallavio.features.presentation.aftersale

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getFormatTime
import com.gallavio.core.extension.getFormatTimeWithoutSec
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.load
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.ExtendedEditText
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SmartSpinner
import com.gallavio.core.utils.ALPHA_NUMBER_REGEX
import com.gallavio.core.utils.MatchFilter
import com.gallavio.core.utils.trimText
import com.gallavio.features.data.AfterSaleDetailInfo
import com.gallavio.features.data.BusinessType
import com.gallavio.features.domain.bean.ExpressCompanyInfo
import com.gallavio.features.domain.bean.ExpressInfo

/**
 * Members of IPresent are forwarded to the present passed in, so its calls used below reach that
 * object without any wrapper code here.
 */
class ReturnLayoutBinder(present: IPresent) : LayoutBinder(),
    IPresent by present {

    /**
     * Each status chooses its own set of panels and the order in which they are filled. Statuses 8
     * and 9, and any value not listed, match no branch, so nothing is bound for them.
     */
    override fun bind(container: ViewGroup, item: AfterSaleDetailInfo) {
        when (item.status) {
            1 -> {
                setStatus(getStatusPanel(container), item)
                setAmount(getAmountPanel(container), item)
                setGoodsDetail(getRefundGoodsPanel(container), item)
                setBottomButton(getBottomButton(container), item)
            }
            2 -> {
                setStatus(getStatusPanel(container), item)
                // The express-input panel is only fetched here. Its spinner and text field are
                // filled by setExpressInput, which takes a company list rather than the item.
                getExpressInputPanel(container)
                setReturnWay(getReturnWayPanel(container), item)
                setGoodsDetail(getRefundGoodsPanel(container), item)
                setSubmitButton(getSubmitButton(container), item)
            }
            3 -> {
                setStatus(getStatusPanel(container), item)
                setRejectReason(getRejectReasonPanel(container), item)
                setGoodsDetail(getRefundGoodsPanel(container), item)
                setBottomButton(getBottomButton(container), item)
            }
            4,
            6,
            10,
            11 -> {
                setStatus(getStatusPanel(container), item)
                setRejectReason(getRejectReasonPanel(container), item)
                setGoodsDetail(getRefundGoodsPanel(container), item)
            }
            5 -> {
                setStatus(getStatusPanel(container), item)
                // setExpress reads the first element of returnExpressDetailList, which would throw
                // on an empty list. That is why the express panel is requested only when tracking
                // entries exist.
                if (item.returnExpressDetailList.isNotEmpty()) {
                    setExpress(getExpressPanel(container), item)
                }
                setReturnWay(getReturnWayPanel(container), item)
                setGoodsDetail(getRefundGoodsPanel(container), item)
            }
            7 -> {
                setStatus(getStatusPanel(container), item)
                setRefundDetail(getRefundDetailPanel(container), item)
                setGoodsDetail(getRefundGoodsPanel(container), item)
            }
        }
    }

    /**
     * Every branch sets the same four views: icon, title, hint and refundDesc. That way a reused
     * panel never keeps values from an earlier status. A status with no branch leaves the panel
     * untouched.
     */
    override fun setStatus(itemView: View, item: AfterSaleDetailInfo) {
        when (item.status) {
            1 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_success_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_refund_status_auditing)
                // When isFromJd is set, the hint is cleared and refundDesc is hidden. Status 1 is
                // the only case in which refundDesc can be visible.
                if (item.isFromJd) {
                    itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = String.empty()
                    itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                    itemView.findViewById<LinearLayout>(R.id.refundDesc).visible()
                }
            }
            2 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_loading_30dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_return_status_input_return)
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
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_return_status_canceled)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
            }
            5 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_loading_30dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_return_status_waiting_return)
                // Status 5 alone shows a fixed hint resource instead of the item's statusHint.
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).setText(R.string.hint_return_status_waiting_return)
                itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
            }
            6 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_failed_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_return_status_receive_rejected)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
            }
            7 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_success_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_return_status_success)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
            }
            10 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_failed_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_return_status_expired_close)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
            }
            11 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_failed_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_return_status_expire)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.refundDesc).gone()
            }
        }
    }

    /**
     * applyAmount is formatted with getPrice and then inserted into the text_cash_count template.
     */
    override fun setAmount(itemView: View, item: AfterSaleDetailInfo) {
        itemView.findViewById<MediumBoldTextView>(R.id.totalAmount).text =
                itemView.context.getString(R.string.text_cash_count, item.applyAmount.getPrice())
    }

    /**
     * Statuses 4 and 11 show fixed texts. Statuses 3, 6 and 10 insert the server's rejectReason
     * into the label_reject_reason template. bind only calls this for these five statuses, so
     * every call hits a branch.
     */
    override fun setRejectReason(itemView: View, item: AfterSaleDetailInfo) {
        when (item.status) {
            4 ->
                itemView.findViewById<AppCompatTextView>(R.id.rejectReason).setText(R.string.text_refund_canceled)
            3,
            6,
            10 -> {
                itemView.findViewById<AppCompatTextView>(R.id.rejectReason).text =
                        itemView.context.getString(R.string.label_reject_reason, item.rejectReason)
            }
            11 ->
                itemView.findViewById<AppCompatTextView>(R.id.rejectReason).setText(R.string.hint_return_status_expire)
        }
    }

    /**
     * This fills the panel used for status 7, the successful return: the refunded amount, where it
     * was refunded to, and the refund time.
     */
    override fun setRefundDetail(itemView: View, item: AfterSaleDetailInfo) {
        itemView.findViewById<MediumBoldTextView>(R.id.textTotalAmount).text =
                itemView.context.getString(
                    R.string.text_cash_count,
                    item.applyAmount.getPrice()
                )
        itemView.findViewById<MediumBoldTextView>(R.id.textRefundTo).setText(item.refundTo.label)
        itemView.findViewById<MediumBoldTextView>(R.id.textPaymentDate).text = item.refundTimeText()
    }

    override fun setGoodsDetail(itemView: View, item: AfterSaleDetailInfo) {
        // Only the first goods entry is shown. An empty goodsList throws here.
        val goods = item.goodsList[0]
        itemView.findViewById<AppCompatImageView>(R.id.cover).load(
            goods.goodsImg,
            GlideRequestOptions.coverRound(itemView.context, 4)
        )
        itemView.findViewById<AppCompatTextView>(R.id.title).text = goods.goodsName
        itemView.findViewById<AppCompatTextView>(R.id.categories).text = goods.attrs
        itemView.findViewById<AppCompatTextView>(R.id.textReason).text = item.applyReason
        itemView.findViewById<AppCompatTextView>(R.id.textAmount).text =
                itemView.context.getString(R.string.text_cash_count, goods.totalAmount.getPrice())
        itemView.findViewById<AppCompatTextView>(R.id.textGoodsCount).text = goods.buyCount.toString()
        itemView.findViewById<AppCompatTextView>(R.id.textApplyTime).text = item.applyTime.getFormatTimeWithoutSec()
        itemView.findViewById<AppCompatTextView>(R.id.textRefundNo).text = item.afterSaleNo
        // The copy call receives the visible label text together with afterSaleNo, the value to be
        // copied.
        itemView.findViewById<AppCompatTextView>(R.id.copyButton2).click {
            copy(itemView.findViewById<AppCompatTextView>(R.id.labelRefundNo).text.toString(), item.afterSaleNo)
        }
    }

    /**
     * Visibility is taken from the item's flags first, and only then adjusted per status. Status 1
     * wires both buttons. Status 3 hides the cancel button even when showCancelButton is true, and
     * wires only the modify button.
     */
    override fun setBottomButton(itemView: View, item: AfterSaleDetailInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.cancelButton).visibility =
                if (item.showCancelButton) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.modifyButton).visibility =
                if (item.showModifyButton) View.VISIBLE else View.GONE
        when (item.status) {
            1 -> {
                itemView.findViewById<AppCompatTextView>(R.id.cancelButton).click {
                    cancelApply(item)
                }
                itemView.findViewById<TextView>(R.id.modifyButton).click {
                    modifyApply(item)
                }
            }
            3 -> {
                itemView.findViewById<AppCompatTextView>(R.id.cancelButton).gone()
                itemView.findViewById<TextView>(R.id.modifyButton).click {
                    modifyApply(item)
                }
            }
        }
    }

    /**
     * Only the newest-listed entry, at index 0, is shown. Tapping the panel opens the full
     * tracking with BusinessType.AfterSaleReturn.
     */
    override fun setExpress(itemView: View, item: AfterSaleDetailInfo) {
        val express: ExpressInfo = item.returnExpressDetailList[0]
        itemView.findViewById<AppCompatTextView>(R.id.expressInfo).text = express.description
        itemView.findViewById<AppCompatTextView>(R.id.expressDate).text = express.createdAt.getFormatTime()
        itemView.findViewById<ConstraintLayout>(R.id.expressPanel).click {
            toExpressDetail(item, BusinessType.AfterSaleReturn)
        }
    }

    /**
     * This is null until setExpressInput runs. The submit click reads it by the spinner's selected
     * index.
     */
    private var companyList: List<ExpressCompanyInfo>? = null

    override fun setExpressInput(itemView: View, companies: List<ExpressCompanyInfo>) {
        companyList = companies
        // The spinner's entries are the company names in the same order as companies. Because of
        // that, a selected index points straight back into companyList.
        itemView.findViewById<SmartSpinner>(R.id.companySelector).entries(companies.map { it.name })
            .withItemBinder(CompanySelectorBinder())
            .withSelectItemAction {
                itemView.updateSubmitButtonState()
            }
        // Input is restricted by MatchFilter with ALPHA_NUMBER_REGEX and capped by LengthFilter at
        // MAX_LIMIT, which is 20 characters.
        itemView.findViewById<ExtendedEditText>(R.id.expressNoInput).filters = arrayOf(
            MatchFilter(ALPHA_NUMBER_REGEX),
            InputFilter.LengthFilter(MAX_LIMIT)
        )
        itemView.findViewById<ExtendedEditText>(R.id.expressNoInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // LengthFilter blocks a 21st character, so this check fires whenever an edit
                // leaves 20 characters after trimText. Typing the 20th character shows the toast,
                // and so does any later edit that keeps the length at 20.
                if (itemView.findViewById<ExtendedEditText>(R.id.expressNoInput).trimText().length >= MAX_LIMIT) {
                    itemView.context.toast(
                        itemView.context.getString(
                            R.string.warning_express_no_max_limit, MAX_LIMIT
                        )
                    )
                }
                // The button state is re-checked after each text change, so clearing the field
                // disables submit again.
                itemView.updateSubmitButtonState()
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        // This sets the initial button state before the user changes anything. With no selection
        // or empty text, submit starts disabled.
        itemView.updateSubmitButtonState()
    }

    /**
     * When isAddresseeInvalid is true, the addressee panel is hidden and no copy handler is
     * attached. Otherwise the name, mobile and address are shown. The copy action passes the
     * return-way label along with addressee.toString().
     */
    override fun setReturnWay(itemView: View, item: AfterSaleDetailInfo) {
        if (item.isAddresseeInvalid) {
            itemView.findViewById<ConstraintLayout>(R.id.addresseePanel).gone()
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.addresseePanel).visible()
            itemView.findViewById<AppCompatTextView>(R.id.textAddressee).text = item.addressee.name
            itemView.findViewById<AppCompatTextView>(R.id.textContactInfo).text = item.addressee.mobile
            itemView.findViewById<AppCompatTextView>(R.id.textReceiveAddress).text = item.addressee.address
            itemView.findViewById<AppCompatTextView>(R.id.copyButton1).click {
                copy(itemView.findViewById<AppCompatTextView>(R.id.returnWayLabel).text.toString(), item.addressee.toString())
            }
        }
    }

    /**
     * If companyList is still null, a click does nothing. Once it is set, setExpressInput's
     * listeners disable the button while selectedValue is below 0. So an enabled click indexes the
     * list with a non-negative position and passes the chosen company and the trimmed express
     * number to submitExpressInfo.
     */
    override fun setSubmitButton(itemView: View, item: AfterSaleDetailInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.submitButton).click {
            companyList?.let {
                val company = it[itemView.findViewById<SmartSpinner>(R.id.companySelector).selectedValue]
                val expressNo = itemView.findViewById<ExtendedEditText>(R.id.expressNoInput).trimText()
                submitExpressInfo(item, company, expressNo)
            }
        }
    }

    /**
     * This is an extension on the panel view, so the submit button, the spinner and the input
     * field must all be inside the same view hierarchy. The button is enabled only if both
     * conditions hold. For example, selection 0 with empty trimmed text gives disabled, and
     * selection 2 with "SF123" gives enabled.
     */
    private fun View.updateSubmitButtonState() {
        findViewById<AppCompatTextView>(R.id.submitButton).isEnabled =
                findViewById<SmartSpinner>(R.id.companySelector).selectedValue >= 0 &&
                        findViewById<ExtendedEditText>(R.id.expressNoInput).trimText().isNotEmpty()
    }

    companion object {
        // Maximum length of an express number
        private const val MAX_LIMIT = 20
    }
}

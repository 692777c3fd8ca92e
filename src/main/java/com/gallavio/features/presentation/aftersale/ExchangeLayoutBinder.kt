/*
 * Fills the panels of an exchange after-sale detail screen from an AfterSaleDetailInfo, using its
 * numeric status to pick which panels to fetch from the container and which set-methods to run on
 * them. bind is the entry point; each set-method looks up views by id inside the panel it is given
 * and writes text, icons, visibility or click handlers. User actions (cancel, modify, copy, open
 * express detail, submit express info) go to the IPresent passed to the constructor. The
 * express-entry path shares state: setExpressInput stores the company list and wires the spinner
 * and number field, and setSubmitButton later reads that list, so a submit tap does nothing until
 * setExpressInput has run.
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
import com.gallavio.features.data.AfterSaleGoodsInfo
import com.gallavio.features.data.BusinessType
import com.gallavio.features.domain.bean.ExpressCompanyInfo

/**
 * Every IPresent action this binder triggers ends at present, through the forwarding overrides
 * near the end of the class.
 */
class ExchangeLayoutBinder(private val present: IPresent) : LayoutBinder(), IPresent by present {

    /**
     * Company list from the last setExpressInput call, in the same order as the spinner entries,
     * so a spinner index maps back to a company. It is null before that call, which makes submit
     * taps no-ops.
     */
    private var companyList: List<ExpressCompanyInfo>? = null
    /**
     * A status with no branch here binds nothing. Only statuses 1 and 3 get bottom buttons, and
     * only status 2 gets the express entry panel, the return address and the submit button.
     */
    override fun bind(container: ViewGroup, item: AfterSaleDetailInfo) {
        when (item.status) {
            1 -> {
                setStatus(getStatusPanel(container), item)
                setGoodsDetail(getExchangeGoodsPanel(container), item)
                setBottomButton(getBottomButton(container), item)
            }
            2 -> {
                setStatus(getStatusPanel(container), item)
                // The express input panel is fetched but not filled here. setExpressInput sets up
                // its spinner and number field, and that call needs the company list passed
                // separately.
                getExpressInputPanel(container)
                setGoodsDetail(getExchangeGoodsPanel(container), item)
                setReturnWay(getReturnWayPanel(container), item)
                setSubmitButton(getSubmitButton(container), item)
            }
            3 -> {
                setStatus(getStatusPanel(container), item)
                setRejectReason(getRejectReasonPanel(container), item)
                setGoodsDetail(getExchangeGoodsPanel(container), item)
                setBottomButton(getBottomButton(container), item)
            }
            // Closed or waiting states show only the status, the reason text and the goods, with
            // no buttons.
            4, 6, 7, 10, 11 -> {
                setStatus(getStatusPanel(container), item)
                setRejectReason(getRejectReasonPanel(container), item)
                setGoodsDetail(getExchangeGoodsPanel(container), item)
            }
            5 -> {
                setStatus(getStatusPanel(container), item)
                // setExpress reads the first entry of the return list for status 5, so the panel
                // is skipped when that list is empty to avoid an out-of-range index.
                if (item.returnExpressDetailList.isNotEmpty()) {
                    setExpress(getExpressPanel(container), item)
                }
                setGoodsDetail(getExchangeGoodsPanel(container), item)
                setReturnWay(getReturnWayPanel(container), item)
            }
            8 -> {
                setStatus(getStatusPanel(container), item)
                // Statuses 8 and 9 show the outgoing shipment, so the check is on the deliver list
                // that setExpress reads for them.
                if (item.deliverExpressDetailList.isNotEmpty()) {
                    setExpress(getExpressPanel(container), item)
                }
                setGoodsDetail(getExchangeGoodsPanel(container), item)
            }
            9 -> {
                setStatus(getStatusPanel(container), item)
                if (item.deliverExpressDetailList.isNotEmpty()) {
                    setExpress(getExpressPanel(container), item)
                }
                setGoodsDetail(getExchangeGoodsPanel(container), item)
            }
        }
    }

    /**
     * Each branch sets the icon, title and hint for one status. Every branch except status 1 hides
     * the exchangeDesc block, and a status with no branch leaves the views as they were.
     */
    override fun setStatus(itemView: View, item: AfterSaleDetailInfo) {
        when (item.status) {
            1 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_success_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_refund_status_auditing)
                // For isFromJd items the hint is cleared and the description hidden; otherwise the
                // hint comes from the item and the description shows.
                if (item.isFromJd) {
                    itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = String.empty()
                    itemView.findViewById<LinearLayout>(R.id.exchangeDesc).gone()
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                    itemView.findViewById<LinearLayout>(R.id.exchangeDesc).visible()
                }
            }
            2 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_loading_30dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_return_status_input_return)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.exchangeDesc).gone()
            }
            3 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_failed_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_exchange_status_audit_rejected)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.exchangeDesc).gone()
            }
            4 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_failed_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_exchange_status_canceled)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.exchangeDesc).gone()
            }
            5 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_loading_30dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_return_status_waiting_return)
                // Status 5 uses a fixed hint string instead of the item's statusHint.
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).setText(R.string.hint_exchange_status_waiting_return)
                itemView.findViewById<LinearLayout>(R.id.exchangeDesc).gone()
            }
            6 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_failed_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_exchange_status_receive_rejected)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.exchangeDesc).gone()
            }
            7 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_loading_30dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_exchange_status_waiting_send)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.exchangeDesc).gone()
            }
            8 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_success_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_exchange_status_sent)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.exchangeDesc).gone()
            }
            9 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_success_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_exchange_status_success)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.exchangeDesc).gone()
            }
            10 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_failed_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_exchange_status_expired_close)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.exchangeDesc).gone()
            }
            11 -> {
                itemView.findViewById<AppCompatImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_failed_64dp)
                itemView.findViewById<MediumBoldTextView>(R.id.statusText).setText(R.string.text_exchange_status_expire)
                itemView.findViewById<AppCompatTextView>(R.id.statusHint).text = item.statusHint(itemView.context)
                itemView.findViewById<LinearLayout>(R.id.exchangeDesc).gone()
            }
        }
    }

    /**
     * Formats applyAmount with getPrice into the text_cash_count template. bind does not call this
     * for any status.
     */
    override fun setAmount(itemView: View, item: AfterSaleDetailInfo) {
        itemView.findViewById<MediumBoldTextView>(R.id.totalAmount).text = itemView.context.getString(R.string.text_cash_count, item.applyAmount.getPrice())
    }

    /**
     * Statuses 3, 6 and 10 put the item's rejectReason into the label_reject_reason template.
     * Statuses 4, 7 and 11 show fixed text instead, and any other status leaves the view
     * untouched. These six are exactly the statuses for which bind fetches this panel.
     */
    override fun setRejectReason(itemView: View, item: AfterSaleDetailInfo) {
        when (item.status) {
            3, 6, 10 -> {
                itemView.findViewById<AppCompatTextView>(R.id.rejectReason).text = itemView.context.getString(R.string.label_reject_reason, item.rejectReason)
            }
            4 -> itemView.findViewById<AppCompatTextView>(R.id.rejectReason).setText(R.string.text_exchange_canceled)
            7 -> itemView.findViewById<AppCompatTextView>(R.id.rejectReason).setText(R.string.text_exchange_waiting_send)
            11 -> itemView.findViewById<AppCompatTextView>(R.id.rejectReason).setText(R.string.text_exchange_expire)
        }
    }

    /**
     * Fills the total amount, the refundTo label resource and refundTimeText(). Like setAmount,
     * bind does not reach it.
     */
    override fun setRefundDetail(itemView: View, item: AfterSaleDetailInfo) {
        itemView.findViewById<MediumBoldTextView>(R.id.textTotalAmount).text = itemView.context.getString(R.string.text_cash_count, item.applyAmount.getPrice())
        itemView.findViewById<MediumBoldTextView>(R.id.textRefundTo).setText(item.refundTo.label)
        itemView.findViewById<MediumBoldTextView>(R.id.textPaymentDate).text = item.refundTimeText()
    }

    /**
     * Shows only the first goods entry, so goodsList must hold at least one item or the [0] lookup
     * throws. The copy button passes the on-screen labelRefundNo text as the label and afterSaleNo
     * as the copied content.
     */
    override fun setGoodsDetail(itemView: View, item: AfterSaleDetailInfo) {
        val goods: AfterSaleGoodsInfo = item.goodsList[0]
        itemView.findViewById<AppCompatImageView>(R.id.cover).load(goods.goodsImg, GlideRequestOptions.coverRound(itemView.context, 4))
        itemView.findViewById<AppCompatTextView>(R.id.title).text = goods.goodsName
        itemView.findViewById<AppCompatTextView>(R.id.categories).text = goods.attrs
        itemView.findViewById<AppCompatTextView>(R.id.textGoodsCount).text = goods.buyCount.toString()
        itemView.findViewById<AppCompatTextView>(R.id.textApplyTime).text = item.applyTime.getFormatTimeWithoutSec()
        itemView.findViewById<AppCompatTextView>(R.id.textRefundNo).text = item.afterSaleNo
        itemView.findViewById<AppCompatTextView>(R.id.copyButton2).click {
            copy(itemView.findViewById<AppCompatTextView>(R.id.labelRefundNo).text.toString(), item.afterSaleNo)
        }
    }

    /**
     * Button visibility first follows showCancelButton and showModifyButton, and the status then
     * decides which buttons get handlers. Status 1 wires both buttons. Status 3 hides cancel
     * whatever its flag says and wires only modify. Other statuses set no handlers.
     */
    override fun setBottomButton(itemView: View, item: AfterSaleDetailInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.cancelButton).visibility = if (item.showCancelButton) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.modifyButton).visibility = if (item.showModifyButton) View.VISIBLE else View.GONE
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
     * Status 8 or 9 shows the first deliver-list entry and opens the detail as AfterSaleDeliver.
     * Status 5 shows the first return-list entry and opens it as AfterSaleReturn. The caller must
     * make sure the matching list is non-empty, as bind does.
     */
    override fun setExpress(itemView: View, item: AfterSaleDetailInfo) {
        when (item.status) {
            8, 9 -> {
                val express = item.deliverExpressDetailList[0]
                itemView.findViewById<AppCompatTextView>(R.id.expressInfo).text = express.description
                itemView.findViewById<AppCompatTextView>(R.id.expressDate).text = express.createdAt.getFormatTime()
                itemView.findViewById<ConstraintLayout>(R.id.expressPanel).click {
                    toExpressDetail(item, BusinessType.AfterSaleDeliver)
                }
            }
            5 -> {
                val express = item.returnExpressDetailList[0]
                itemView.findViewById<AppCompatTextView>(R.id.expressInfo).text = express.description
                itemView.findViewById<AppCompatTextView>(R.id.expressDate).text = express.createdAt.getFormatTime()
                itemView.findViewById<ConstraintLayout>(R.id.expressPanel).click {
                    toExpressDetail(item, BusinessType.AfterSaleReturn)
                }
            }
        }
    }

    /**
     * The spinner entries are the company names in list order, so its selectedValue can index
     * companyList later. Choosing an entry re-checks the submit button.
     */
    override fun setExpressInput(itemView: View, companies: List<ExpressCompanyInfo>) {
        companyList = companies
        itemView.findViewById<SmartSpinner>(R.id.companySelector)
                .entries(companies.map { it.name })
                .withItemBinder(CompanySelectorBinder())
                .withSelectItemAction { updateSubmitButtonState(itemView) }

        // Input is limited to characters matched by ALPHA_NUMBER_REGEX and to MAX_LIMIT (20)
        // characters.
        itemView.findViewById<ExtendedEditText>(R.id.expressNoInput).filters =
                arrayOf(MatchFilter(ALPHA_NUMBER_REGEX), InputFilter.LengthFilter(MAX_LIMIT))
        itemView.findViewById<ExtendedEditText>(R.id.expressNoInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The length filter caps the field at MAX_LIMIT, so this warning shows whenever an
                // edit leaves trimText() at that length, such as typing the 20th character or
                // replacing the last one.
                if (itemView.findViewById<ExtendedEditText>(R.id.expressNoInput).trimText().length >= MAX_LIMIT) {
                    itemView.context.toast(itemView.context.getString(R.string.warning_express_no_max_limit, MAX_LIMIT))
                }
                updateSubmitButtonState(itemView)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Sets the enabled state before any user input, so the button starts disabled unless a
        // company index is already selected and the field already has text.
        updateSubmitButtonState(itemView)
    }

    /**
     * Hides the addressee panel when isAddresseeInvalid. Otherwise it fills in the name, mobile
     * and address, and the copy button sends returnWayLabel's text as the label and
     * addressee.toString() as the content.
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
     * The tap reads the spinner index and the number field's trimText() at tap time, not at bind
     * time. For example, with companyList set and selectedValue 2, the third company in the list
     * is submitted. If companyList is still null, the tap does nothing.
     */
    override fun setSubmitButton(itemView: View, item: AfterSaleDetailInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.submitButton).click {
            companyList?.let { companies ->
                val company = companies[itemView.findViewById<SmartSpinner>(R.id.companySelector).selectedValue]
                val expressNo = itemView.findViewById<ExtendedEditText>(R.id.expressNoInput).trimText()
                submitExpressInfo(item, company, expressNo)
            }
        }
    }

    /**
     * Enables submit only when the spinner index is zero or more and the number field's trimText()
     * is non-empty. A negative index or an empty field disables it.
     */
    private fun updateSubmitButtonState(itemView: View) {
        itemView.findViewById<AppCompatTextView>(R.id.submitButton).isEnabled =
                itemView.findViewById<SmartSpinner>(R.id.companySelector).selectedValue >= 0 &&
                itemView.findViewById<ExtendedEditText>(R.id.expressNoInput).trimText().isNotEmpty()
    }

    /**
     * This override and the four after it pass each action straight to present with the same
     * arguments.
     */
    override fun cancelApply(item: AfterSaleDetailInfo) {
        present.cancelApply(item)
    }

    override fun copy(label: String, text: String) {
        present.copy(label, text)
    }

    override fun modifyApply(item: AfterSaleDetailInfo) {
        present.modifyApply(item)
    }

    override fun submitExpressInfo(item: AfterSaleDetailInfo, expressCompany: ExpressCompanyInfo, expressNo: String) {
        present.submitExpressInfo(item, expressCompany, expressNo)
    }

    override fun toExpressDetail(item: AfterSaleDetailInfo, type: BusinessType) {
        present.toExpressDetail(item, type)
    }

    companion object {
        /**
         * Serves both as the length cap on the express number field and as the threshold for the
         * length warning.
         */
        private const val MAX_LIMIT: Int = 20
    }
}

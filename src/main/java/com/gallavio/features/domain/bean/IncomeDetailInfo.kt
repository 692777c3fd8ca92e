/*
 * Holds one withdrawal record deserialized with Gson (the JSON key createTime maps to createdAt)
 * and turns its audit and payment codes into display resources. title() and status() map
 * auditStatus directly to string ids. steps builds a three-entry progress list from step1, step2
 * and step3. Each of these is computed once, on first access, from the immutable constructor
 * values. The content of each step depends on auditStatus, and the final step's label also depends
 * on paymentType.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.IntDef
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import java.util.Date

/**
 * Every field has a default, so IncomeDetailInfo() with no arguments yields the placeholder that
 * empty() returns: ids are -1, dates come from emptyDate(), and the status codes start as
 * auditing, bank and unpaid.
 */
data class IncomeDetailInfo(
    val id: Int = -1,
    val withdrawAmount: Float = 0f,
    @AuditStatus
    val auditStatus: Int = STATUS_AUDITING,
    @PaymentType
    val paymentType: Int = PAYMENT_TYPE_BANK,
    val withdrawOrderNo: String = String.empty(),
    @PaymentStatus
    val paymentStatus: Int = PAYMENT_STATUS_UNPAY,
    @SerializedName("createTime")
    val createdAt: Date = emptyDate(),
    val paymentTime: Date = emptyDate(),
    val bankCardId: Int = -1
) : PoJoClass {

    /**
     * These source-retention IntDefs restrict the annotated Int fields for lint checks only;
     * nothing enforces them at runtime, which is why each when below keeps an else branch.
     */
    @IntDef(STATUS_AUDITING, STATUS_AUDIT_FAILED, STATUS_AUDIT_SUCCESS)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AuditStatus

    @IntDef(PAYMENT_TYPE_BANK, PAYMENT_TYPE_WECHAT, PAYMENT_TYPE_ALI_PAY)
    @Retention(AnnotationRetention.SOURCE)
    annotation class PaymentType

    @IntDef(PAYMENT_STATUS_UNPAY, PAYMENT_STATUS_PAYED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class PaymentStatus

    companion object {
        // 提现申请状态
        const val STATUS_AUDITING = 1
        const val STATUS_AUDIT_FAILED = 3
        const val STATUS_AUDIT_SUCCESS = 5

        // 提现方式
        const val PAYMENT_TYPE_BANK = 1
        const val PAYMENT_TYPE_WECHAT = 2
        const val PAYMENT_TYPE_ALI_PAY = 3

        // 打款状态
        const val PAYMENT_STATUS_UNPAY = 1
        const val PAYMENT_STATUS_PAYED = 2

        /**
         * A single shared default instance; since every property is a val, all callers of empty()
         * receive the same object.
         */
        private val EMPTY = IncomeDetailInfo()

        fun empty() = EMPTY
    }

    /**
     * steps is declared before step3 but can still use it, because a lazy body runs only on first
     * read, after construction has created every delegate. Example: auditStatus 5 and paymentType
     * 2 give the submit step, a handling step with nextActive true, and a WeChat success step
     * dated paymentTime.
     */
    val steps by lazy {
        listOf(step1, step2, step3)
    }

    private val step1 by lazy {
        CashOutStepInfo(
            R.drawable.ic_cash_out_status_submit,
            R.string.label_cash_out_status_submit,
            date = createdAt
        )
    }
    private val step2 by lazy {
        // While auditing, the step carries the hint string, no date and nextActive false.
        // Otherwise it is dated createdAt, and nextActive is true only for STATUS_AUDIT_SUCCESS,
        // so a failed audit gets false.
        if (auditStatus == STATUS_AUDITING) {
            CashOutStepInfo(
                R.drawable.ic_cash_out_status_auditing,
                R.string.label_cash_out_status_auditing,
                R.string.hint_cash_out_status_auditing,
                nextActive = false
            )
        } else {
            CashOutStepInfo(
                R.drawable.ic_cash_out_status_auditing,
                R.string.label_cash_out_status_handing,
                date = createdAt,
                nextActive = auditStatus == STATUS_AUDIT_SUCCESS
            )
        }

    }

    @StringRes
    fun title(): Int {
        // Any status outside the three codes returns 0 rather than a resource id.
        return when (auditStatus) {
            STATUS_AUDITING -> R.string.title_cash_out_result
            STATUS_AUDIT_FAILED -> R.string.title_cash_out_failed
            STATUS_AUDIT_SUCCESS -> R.string.title_cash_out_success
            else -> 0
        }
    }

    @StringRes
    fun status(): Int {
        // Failed and successful audits reuse the title strings; only the auditing case has its own
        // status text.
        return when (auditStatus) {
            STATUS_AUDITING -> R.string.status_being_cash_out
            STATUS_AUDIT_FAILED -> R.string.title_cash_out_failed
            STATUS_AUDIT_SUCCESS -> R.string.title_cash_out_success
            else -> 0
        }
    }

    private val step3 by lazy {
        // Any status other than failed or success, such as STATUS_AUDITING, falls to the else
        // branch. That branch builds a placeholder with the success text, isActive false and
        // hasNext false.
        when (auditStatus) {
            STATUS_AUDIT_FAILED -> CashOutStepInfo(
                R.drawable.ic_cash_out_status_failed,
                getFailedAuditText(),
                date = paymentTime,
                nextActive = false,
                hasNext = false
            )
            STATUS_AUDIT_SUCCESS -> {
                CashOutStepInfo(
                    R.drawable.ic_cash_out_status_success,
                    getSuccessAuditText(),
                    date = paymentTime,
                    hasNext = false
                )
            }
            else -> {
                CashOutStepInfo(
                    R.drawable.ic_cash_out_status_failed,
                    getSuccessAuditText(),
                    nextActive = false,
                    hasNext = false,
                    isActive = false
                )
            }
        }
    }

    @StringRes
    private fun getFailedAuditText(): Int {
        // Only WeChat and Alipay have dedicated texts; PAYMENT_TYPE_BANK and unknown codes give 0.
        return when (paymentType) {
            PAYMENT_TYPE_WECHAT -> {
                R.string.label_wechat_cash_out_status_failed
            }
            PAYMENT_TYPE_ALI_PAY -> {
                R.string.label_alipay_cash_out_status_failed
            }
            else -> 0

        }
    }

    @StringRes
    private fun getSuccessAuditText(): Int {
        // Same mapping as getFailedAuditText: bank or unknown payment types give 0 instead of a
        // success label.
        return when (paymentType) {
            PAYMENT_TYPE_WECHAT -> {
                R.string.label_wechat_cash_out_status_success
            }
            PAYMENT_TYPE_ALI_PAY -> {
                R.string.label_alipay_cash_out_status_success
            }
            else -> 0
        }
    }

}

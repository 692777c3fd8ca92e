/*
 * Holds the after-sale state of an order: an audit status code read from auditState and a
 * remaining countdown read from aftermarketCountdown. The companion defines the status codes and a
 * separate set of after-sale type codes, plus one shared empty instance.
 */
package com.gallavio.features.domain.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderAfterSaleInfo(@SerializedName("auditState")
                              val status: Int = AFTER_SALE_STATUS_IDLE,

                              @SerializedName("aftermarketCountdown")
                              val restTime: Long = 0L) : Parcelable, PoJoClass {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderAfterSaleInfo) return false

        if (status != other.status) return false
        if (restTime != other.restTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status
        result = 31 * result + restTime.hashCode()
        return result
    }

    companion object {

        /**
         * Status codes run from 0 (idle, the default) to 4 (rejected) and are the values the
         * status field takes.
         */
        const val AFTER_SALE_STATUS_IDLE: Int = 0

        const val AFTER_SALE_STATUS_AUDITING: Int = 1

        const val AFTER_SALE_STATUS_SUCCESS: Int = 2

        const val AFTER_SALE_STATUS_CANCELED: Int = 3

        const val AFTER_SALE_STATUS_REJECT: Int = 4

        /**
         * Type codes reuse the values 0 to 2 but belong to a different set than the status codes;
         * no field in this class holds them.
         */
        const val AFTER_SALE_TYPE_REFUND: Int = 0

        const val AFTER_SALE_TYPE_RETURN: Int = 1

        const val AFTER_SALE_TYPE_EXCHANGE: Int = 2

        /**
         * Holds status idle and restTime 0; empty() returns this same instance on every call.
         */
        private val EMPTY: OrderAfterSaleInfo = OrderAfterSaleInfo()

        fun empty(): OrderAfterSaleInfo = EMPTY
    }
}

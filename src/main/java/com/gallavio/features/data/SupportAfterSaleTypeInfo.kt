/*
 * Holds a product's name, image and three after-sale flags, and turns the flags into an ordered
 * list of AfterSaleType choices. Gson reads each flag through BooleanTypeAdapter. Every field has
 * a default, so one blank instance can be shared.
 */
package com.gallavio.features.data

import com.google.gson.annotations.JsonAdapter
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

data class SupportAfterSaleTypeInfo(

    val goodsName: String = String.empty(),
    val goodsImage: String = String.empty(),
    @JsonAdapter(BooleanTypeAdapter::class)
    val hasRefund: Boolean = false,

    @JsonAdapter(BooleanTypeAdapter::class)
    val hasSalesRefund: Boolean = false,

    @JsonAdapter(BooleanTypeAdapter::class)
    val hasExchange: Boolean = false
) {
    /**
     * The order is fixed as REFUND, RETURN, EXCHANGE, and hasSalesRefund maps to RETURN. For
     * example, refund and exchange allowed gives [REFUND, EXCHANGE], and no flags gives an empty
     * list.
     */
    fun getSupportList(): List<AfterSaleType> {
        return mutableListOf<AfterSaleType>().apply {
            if (hasRefund) {
                add(AfterSaleType.REFUND)
            }
            if (hasSalesRefund) {
                add(AfterSaleType.RETURN)
            }
            if (hasExchange) {
                add(AfterSaleType.EXCHANGE)
            }
        }
    }

    companion object {
        /**
         * Built once and returned by every empty() call.
         */
        private val EMPTY = SupportAfterSaleTypeInfo()
        fun empty() = EMPTY
    }
}

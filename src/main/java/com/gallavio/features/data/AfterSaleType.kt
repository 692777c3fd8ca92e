/*
 * Lists the three after-sales kinds, each carrying resource ids for its label, icon, texts and
 * titles plus two integer codes. Its Gson adapter turns JSON numbers or entry names into a kind.
 * Numbers are read as ordinals with REFUND as the fallback, so the order of the entries fixes the
 * wire values.
 */
package com.gallavio.features.data

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItem

enum class AfterSaleType(val label: Int,
                         val icon: Int,
                         val desc: Int,
                         val title: Int,
                         val goodsLabel: Int,
                         val detailsLabel: Int,
                         val orderLabel: Int,
                         val reportType: Int,
                         val value: Int,
                         val showRefundNumber: Boolean = true) : BaseItem {
    /**
     * The last two arguments are reportType and value; value here equals the ordinal, but the
     * adapter reads and writes the ordinal, not value.
     */
    REFUND(R.string.label_after_sale_refund, R.drawable.ic_after_sale_refund_22dp, R.string.text_desc_after_sale_refund, R.string.title_after_sale_refund, R.string.label_refund_goods, R.string.label_refund_info, R.string.text_refund, 5, 0),
    RETURN(R.string.label_after_sale_return, R.drawable.ic_after_sale_return_22dp, R.string.text_desc_after_sale_return, R.string.title_after_sale_return, R.string.label_refund_goods, R.string.label_refund_info, R.string.text_return, 6, 1),
    /**
     * EXCHANGE is the only entry that turns showRefundNumber off.
     */
    EXCHANGE(R.string.label_after_sale_exchange, R.drawable.ic_after_sale_exchange_22dp, R.string.text_desc_after_sale_exchange, R.string.title_after_sale_exchange, R.string.label_exchange_goods, R.string.label_exchange_info, R.string.text_exchange, 7, 2, false);

    companion object {
        /**
         * Out-of-range indexes such as 3 or -1 fall back to REFUND.
         */
        fun valueOf(index: Int): AfterSaleType = if (index < 0 || index > values().lastIndex) REFUND else values()[index]
    }

    class Adapter : TypeAdapter<AfterSaleType>() {

        override fun write(toJson: JsonWriter?, value: AfterSaleType?) {
            if (value == null) {
                // Null is written as 0, the ordinal of REFUND, so it reads back as REFUND.
                toJson?.value(0L)
            } else {
                toJson?.value(value.ordinal)
            }
        }

        override fun read(fromJson: JsonReader): AfterSaleType {
            val type = fromJson.peek()
            return when (type) {
                JsonToken.NUMBER -> valueOf(fromJson.nextInt())
                JsonToken.STRING -> valueOf(fromJson.nextString())
                // A JSON null is consumed before returning REFUND, so the reader moves on to the
                // next token.
                JsonToken.NULL -> { fromJson.nextNull(); REFUND }
                else -> throw JsonParseException("Expected STRING or NUMBER but was $type")
            }
        }
    }
}

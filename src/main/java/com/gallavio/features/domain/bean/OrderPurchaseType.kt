/*
 * Names how an order is priced, original or group activity, and converts it to and from JSON with
 * a Gson adapter that writes the ordinal and reads a number, a name or null.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class OrderPurchaseType {
    ORIGIN_PRICE,
    GROUP_ACTIVITY_PRICE;

    companion object {
        /**
         * Index 0 gives ORIGIN_PRICE and 1 gives GROUP_ACTIVITY_PRICE; any other index, such as -1
         * or 2, falls back to ORIGIN_PRICE instead of throwing.
         */
        fun valueOf(index: Int): OrderPurchaseType =
            if (index < 0 || index > OrderPurchaseType.values().lastIndex) ORIGIN_PRICE else OrderPurchaseType.values()[index]
    }

    class Adapter : TypeAdapter<OrderPurchaseType>() {
        override fun write(out: JsonWriter?, value: OrderPurchaseType?) {
            if (value == null) {
                // A null value is written as 0, the same number as ORIGIN_PRICE, so it reads back
                // as ORIGIN_PRICE.
                out?.value(0)
            } else {
                out?.value(value.ordinal)
            }
        }

        override fun read(`in`: JsonReader): OrderPurchaseType {
            when (`in`.peek()) {
                JsonToken.NULL -> {
                    `in`.nextNull()
                    return OrderPurchaseType.ORIGIN_PRICE
                }
                JsonToken.NUMBER -> {
                    return OrderPurchaseType.valueOf(`in`.nextInt())
                }
                JsonToken.STRING -> {
                    // Strings go to the built-in name lookup, which throws
                    // IllegalArgumentException for an unknown name, unlike the lenient index
                    // lookup used for numbers.
                    return OrderPurchaseType.valueOf(`in`.nextString())
                }
                else -> throw JsonParseException("Expected STRING or NUMBER but was " + `in`.peek())
            }

        }
    }
}

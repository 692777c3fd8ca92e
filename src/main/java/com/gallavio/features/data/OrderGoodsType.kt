/*
 * Defines the goods kinds of an order and a Gson adapter that stores each kind as its 1-based
 * position, so CREDIT is 1 and B2C is 4.
 */
package com.gallavio.features.data

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class OrderGoodsType {
    CREDIT, HAGGLE, LOTTERY, B2C;

    companion object {

        /**
         * 索引从 1 开始，越界时返回 CREDIT
         */
        fun valueOf(index: Int): OrderGoodsType {
            val values = values()
            // getOrElse turns an out-of-range index into CREDIT; for example, 0 gives index -1 and
            // 5 gives index 4, and both yield CREDIT.
            return values.getOrElse(index - 1) { CREDIT }
        }
    }

    class Adapter : TypeAdapter<OrderGoodsType>() {

        override fun write(out: JsonWriter?, value: OrderGoodsType?) {
            if (value == null) {
                out?.value(1L)
            } else {
                // Writes ordinal + 1 so that valueOf(Int), which subtracts 1, reads back the same
                // constant; LOTTERY writes 3, and a null value writes 1, which reads back as
                // CREDIT.
                out?.value(value.ordinal + 1)
            }
        }

        override fun read(`in`: JsonReader): OrderGoodsType {
            val token = `in`.peek()
            return when (token) {
                JsonToken.NULL -> {
                    `in`.nextNull()
                    CREDIT
                }
                JsonToken.NUMBER -> valueOf(`in`.nextInt())
                JsonToken.STRING -> valueOf(`in`.nextString())
                else -> throw JsonParseException("Expected STRING or NUMBER but was $token")
            }
        }
    }
}

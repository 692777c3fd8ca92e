/*
 * Converts OrderStatus for Gson, writing its ordinal and reading it back from a number, a constant
 * name or null.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class OrderStatusAdapter : TypeAdapter<OrderStatus>() {
    override fun write(out: JsonWriter?, value: OrderStatus?) {
        if (value == null) {
            // Null is written as 0, which reads back as Idle.
            out?.value(0)
        } else {
            out?.value(value.ordinal)
        }
    }

    override fun read(`in`: JsonReader): OrderStatus {
        when (`in`.peek()) {
            JsonToken.NULL -> {
                `in`.nextNull()
                return OrderStatus.Idle
            }
            JsonToken.NUMBER -> {
                // Numbers outside the range of states become Idle through the lenient index
                // lookup.
                return OrderStatus.valueOf(`in`.nextInt())
            }
            JsonToken.STRING -> {
                // A string must match a constant name exactly, such as "ToPay"; any other name
                // throws IllegalArgumentException.
                return OrderStatus.valueOf(`in`.nextString())
            }
            else -> throw JsonParseException("Expected STRING or NUMBER but was " + `in`.peek())
        }

    }
}

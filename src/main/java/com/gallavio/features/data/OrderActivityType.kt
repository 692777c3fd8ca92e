/*
 * Enumerates order activity kinds and converts them for Gson. The adapter writes a constant as its
 * ordinal and reads either a number, by index, or a string, by name. Nulls map to NORMAL, which is
 * ordinal 0.
 */
package com.gallavio.features.data

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

enum class OrderActivityType {
    NORMAL, CREDIT, HAGGLE, LOTTERY, GROUP, SPIKE, RESERVATION;

    class Adapter : TypeAdapter<OrderActivityType>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter?, value: OrderActivityType?) {
            // A null value writes 0, which read turns back into NORMAL.
            value?.let { out?.value(it.ordinal as Number) } ?: out?.value(0L)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): OrderActivityType {
            return reader.peek()?.let {
                when (it) {
                    // Out-of-range numbers fall back to NORMAL through valueOf(Int): 9 gives
                    // NORMAL, while 5 gives SPIKE.
                    JsonToken.NUMBER -> OrderActivityType.valueOf(reader.nextInt())
                    // The string must match a constant name exactly, or Enum.valueOf throws
                    // IllegalArgumentException.
                    JsonToken.STRING -> OrderActivityType.valueOf(reader.nextString())
                    // nextNull consumes the null token so that the reader advances before NORMAL
                    // is returned.
                    JsonToken.NULL -> reader.nextNull().let { NORMAL }
                    else -> throw JsonParseException("Expected STRING or NUMBER but was ${it}")
                }
            } ?: throw JsonParseException("Expected STRING or NUMBER but was null")
        }
    }

    companion object {
        fun valueOf(index: Int): OrderActivityType {
            return values().let { if (index >= 0 && index <= it.lastIndex) it[index] else NORMAL }
        }
    }
}

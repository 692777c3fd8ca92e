/*
 * Types of goods with a Gson adapter that stores a type as its ordinal and reads it back
 * leniently. Numbers map through valueOf(Int), strings through the enum's name lookup, and JSON
 * null becomes NORMAL.
 */
package com.gallavio.features.data

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

enum class GoodsType {
    NORMAL, HAGGLE, CREDIT, LOTTERY, GROUP, SPIKE, RESERVATION;

    companion object {
        /**
         * An index out of range falls back to NORMAL: -1 and 7 give NORMAL, while 6 gives
         * RESERVATION.
         */
        fun valueOf(index: Int): GoodsType = values().let { types: Array<GoodsType> ->
            if (index >= 0 && index <= types.lastIndex) types[index] else NORMAL
        }
    }

    class Adapter : TypeAdapter<GoodsType>() {
        @Throws(IOException::class)
        override fun write(out: JsonWriter?, value: GoodsType?) {
            if (value == null)
                // A null value is written as 0, NORMAL's ordinal, so it reads back as NORMAL
                // rather than null.
                out?.value(NORMAL.ordinal.toLong())
            else out?.value(value.ordinal as Number)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): GoodsType? {
            val token = reader.peek()
            return when (token) {
                JsonToken.NULL -> { reader.nextNull(); NORMAL }
                JsonToken.NUMBER -> valueOf(reader.nextInt())
                // This resolves to the enum's own name lookup, so "SPIKE" works, while an unknown
                // name throws IllegalArgumentException.
                JsonToken.STRING -> valueOf(reader.nextString())
                else -> throw JsonParseException("Expected STRING or NUMBER but was $token")
            }
        }
    }
}

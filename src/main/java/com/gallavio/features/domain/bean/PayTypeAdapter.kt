/*
 * Converts PayType to and from JSON for Gson, writing the ordinal and reading back a number, a
 * constant name or a JSON null.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PayTypeAdapter : TypeAdapter<PayType>() {

    override fun write(out: JsonWriter?, value: PayType?) {
        // A null value is written as 0, which reads back as Credit, the ordinal-0 constant.
        if (value == null) {
            out?.value(0L)
        } else {
            out?.value(value.ordinal)
        }
    }

    override fun read(reader: JsonReader): PayType {
        val token = reader.peek()
        return when (token) {
            JsonToken.NUMBER -> {
                PayType.valueOf(reader.nextInt())
            }
            JsonToken.STRING -> {
                // This is the enum's name lookup, so an unknown name throws
                // IllegalArgumentException instead of falling back to Credit.
                PayType.valueOf(reader.nextString())
            }
            JsonToken.NULL -> { reader.nextNull(); PayType.Credit }
            else -> throw JsonParseException("Expected STRING or NUMBER but was $token")
        }
    }

}

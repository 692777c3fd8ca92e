/*
 * Gson adapter for amounts: number and string tokens are both read as text and parsed into a
 * BigDecimal, so a number keeps its written digits instead of passing through a double.
 */
package com.gallavio.core.utils

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.math.BigDecimal

/**
 * Amounts come as numbers or as strings; null and an empty string are read as zero.
 */
class BigDecimalAdapter : TypeAdapter<BigDecimal>() {

    override fun write(out: JsonWriter, value: BigDecimal?) {
        // A null amount is written as 0.
        out.value(value ?: BigDecimal.ZERO)
    }

    override fun read(reader: JsonReader): BigDecimal {
        return when (val type = reader.peek()) {
            JsonToken.NUMBER, JsonToken.STRING -> {
                // nextString also reads a NUMBER token, returning its literal text; for example,
                // 0.10 keeps its scale of 2.
                val text = reader.nextString().trim()
                // Whitespace-only text also reads as zero, and text that is not a number fails
                // with the parse error as the cause.
                if (text.isEmpty()) BigDecimal.ZERO else try {
                    BigDecimal(text)
                } catch (e: NumberFormatException) {
                    throw JsonParseException("Not a number: $text", e)
                }
            }
            JsonToken.NULL -> {
                reader.nextNull()
                BigDecimal.ZERO
            }
            else -> throw JsonParseException("Expected NUMBER or STRING but was $type")
        }
    }
}

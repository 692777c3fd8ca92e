/*
 * Gson adapter that writes EvaluationType as its ordinal number. A null value is written as 0.
 */
package com.gallavio.core.utils

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gallavio.features.data.EvaluationType

class EvaluationTypeAdapter : TypeAdapter<EvaluationType>() {
    override fun write(writer: JsonWriter?, value: EvaluationType?) {
        if (value == null) {
            writer?.value(0L)
        } else {
            writer?.value(value.ordinal)
        }
    }

    override fun read(reader: JsonReader): EvaluationType {
        val type = reader.peek()
        // Dispatches on the next token without consuming it. A string is read by name, a number by
        // an Int valueOf, and null gives None. Any other token throws JsonParseException.
        return when (type) {
            JsonToken.STRING -> {
                EvaluationType.valueOf(reader.nextString())
            }
            JsonToken.NUMBER -> {
                EvaluationType.valueOf(reader.nextInt())
            }
            JsonToken.NULL -> {
                reader.nextNull()
                EvaluationType.None
            }
            else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was $type")
        }
    }
}

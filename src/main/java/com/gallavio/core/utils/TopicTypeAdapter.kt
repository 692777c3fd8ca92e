/*
 * Gson adapter that writes a TopicType as its ordinal number and reads one back from either a
 * number or a string token.
 */
package com.gallavio.core.utils

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gallavio.features.data.TopicType

class TopicTypeAdapter : TypeAdapter<TopicType?>() {
    override fun write(out: JsonWriter?, value: TopicType?) {
        if (value == null) {
            // A null value is written as 0, the same number the first constant's ordinal gives.
            out?.value(0)
        } else {
            out?.value(value.ordinal)
        }
    }

    override fun read(reader: JsonReader): TopicType? {
        return when (reader.peek()) {
            JsonToken.NUMBER -> {
                // 从 JsonReader 中读取一个数字
                TopicType.valueOf(reader.nextInt())
            }

            JsonToken.STRING -> {
                TopicType.valueOf(reader.nextString())
            }

            // JSON null is consumed and mapped to TopicType.None rather than to Kotlin null; any
            // other token kind throws.
            JsonToken.NULL -> {
                reader.nextNull()
                TopicType.None
            }
            else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was " + reader.peek())
        }
    }
}

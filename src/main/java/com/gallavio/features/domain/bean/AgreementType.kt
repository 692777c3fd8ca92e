/*
 * Lists the agreement kinds and converts them to and from JSON by position. The nested adapter
 * writes a value's ordinal, and reads integers, numeric strings, constant names or null back into
 * a constant, sending integers through the range-checked lookup in the companion.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class AgreementType {
    None,
    User,
    PrivatePolicy,
    RealNameAuthPolicy;

    class JsonAdapter : TypeAdapter<AgreementType>() {
        /**
         * A null value is written as 0, which reads back as None because None has ordinal 0.
         */
        override fun write(out: JsonWriter?, value: AgreementType?) {
            if (value == null) {
                out?.value(0L)
            } else {
                out?.value(value.ordinal)
            }
        }

        /**
         * Examples: 2 and "2" both give PrivatePolicy, "User" gives User, and 9 gives None.
         */
        override fun read(`in`: JsonReader): AgreementType {
            return when (val token = `in`.peek()) {
                JsonToken.NUMBER -> valueOf(`in`.nextInt())
                // nextNull consumes the null token so the reader moves past it before None is
                // returned.
                JsonToken.NULL -> { `in`.nextNull(); None }
                JsonToken.STRING -> {
                    val string = `in`.nextString()
                    // Numeric strings are read as ordinals, anything else as the constant's name
                    string.toIntOrNull()?.let {
                        valueOf(it)
                    } ?: valueOf(string)
                }
                else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was $token")
            }
        }
    }

    companion object {
        /**
         * Any index outside 0..3, such as -1 or 4, yields None instead of throwing.
         */
        fun valueOf(index: Int): AgreementType {
            val values = values()
            return if (index in 0..values.lastIndex)
                values[index]
            else
                None
        }
    }
}

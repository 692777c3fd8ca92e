/*
 * Maps numeric or named roles to a Role with an optional icon resource, and serializes roles for
 * Gson as their ordinal.
 */
package com.gallavio.features.utils

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gallavio.R

enum class Role(val icon: Int = 0) {
    COMMON, MASTER(R.drawable.ic_master_20dp), OPERATION(R.drawable.ic_official_20dp), CREATE(R.drawable.ic_creator_20dp);

    companion object {
        /**
         * Out-of-range indexes, such as -1, or 4 with four constants, fall back to COMMON instead
         * of throwing.
         */
        fun valueOf(index: Int): Role {
            val values = values()
            return if (index in 0..values.lastIndex) values[index]
            else COMMON
        }
    }

    /**
     * 自定义Adapter
     */
    class JsonAdapter : TypeAdapter<Role>() {
        override fun write(out: JsonWriter?, value: Role?) {
            if (value == null) {
                // A null role is written as 0, which reads back as COMMON.
                out?.value(0L)
            } else {
                out?.value(value.ordinal)
            }
        }

        override fun read(`in`: JsonReader): Role {
            return when (val token = `in`.peek()) {
                JsonToken.NULL -> { `in`.nextNull(); COMMON }
                JsonToken.NUMBER -> valueOf(`in`.nextInt())
                // A string is matched by constant name through the enum's built-in valueOf, which
                // throws for unknown names.
                JsonToken.STRING -> valueOf(`in`.nextString())
                else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was $token")
            }
        }

    }
}

/*
 * Gson reads and writes the upgrade mode through the adapter. Each constant is written as its
 * ordinal, and a null value is written as 0. A number is read back through the bounds-checked
 * index lookup, a string by constant name, and a JSON null as None.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Declaration order sets the ordinals written to JSON, so reordering the constants changes what
 * stored numbers mean.
 */
enum class UpgradeMode {
    None,
    Normal,
    Notice,
    Force;

    companion object {
        /**
         * Out-of-range indexes fall back to None, so 2 gives Notice while 4 or -1 give None.
         */
        fun valueOf(index: Int) = values()
            .run { takeIf { index >= 0 && index <= lastIndex }?.let { get(index) } ?: None }
    }

    class Adapter : TypeAdapter<UpgradeMode>() {
        override fun write(out: JsonWriter?, value: UpgradeMode?) {
            value?.run { out?.value(ordinal.toLong()) } ?: out?.value(0L)
        }

        override fun read(reader: JsonReader): UpgradeMode {
            return when (val token = reader.peek()) {
                JsonToken.NULL -> {
                    reader.nextNull()
                    None
                }
                JsonToken.NUMBER -> reader.nextInt().run { valueOf(this) }
                JsonToken.STRING -> reader.nextString().run { valueOf(this) }
                else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was $token")
            }
        }
    }
}

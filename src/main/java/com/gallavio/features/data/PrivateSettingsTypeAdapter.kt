/*
 * Gson adapter that writes PrivateSettings as its 1-based value and reads a number, a constant
 * name or null back into a setting.
 */
package com.gallavio.features.data

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PrivateSettingsTypeAdapter : TypeAdapter<PrivateSettings>() {

    override fun write(out: JsonWriter?, value: PrivateSettings?) {
        if (value == null) {
            // A null setting is written as 0, which reads back as valueOf(-1) and therefore as
            // Public.
            out?.value(0L)
        } else {
            out?.value(value.value)
        }
    }

    override fun read(`in`: JsonReader): PrivateSettings {
        val token = `in`.peek()
        return when (token) {
            JsonToken.NULL -> { `in`.nextNull(); PrivateSettings.Public }

            // 从开 1 开始：1 == 1 => Public，2 == 2 => Private
            JsonToken.NUMBER -> PrivateSettings.valueOf(`in`.nextInt() - 1)

            // A string is matched by constant name, for example "Private", through the enum's
            // built-in valueOf.
            JsonToken.STRING -> PrivateSettings.valueOf(`in`.nextString())

            else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was $token")
        }
    }
}

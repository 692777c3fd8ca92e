package com.gallavio.core.utils

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The server sends flags as 0/1 as well as true/false: any number but 0 is true, and so are the
 * strings "true" and "1". Null is false. Written as true/false.
 */
class BooleanTypeAdapter : TypeAdapter<Boolean>() {

    override fun write(out: JsonWriter, value: Boolean?) {
        out.value(value ?: false)
    }

    override fun read(reader: JsonReader): Boolean {
        return when (val type = reader.peek()) {
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NUMBER -> reader.nextDouble() != 0.0
            JsonToken.STRING -> reader.nextString().trim().let { it.equals("true", true) || it == "1" }
            JsonToken.NULL -> {
                reader.nextNull()
                false
            }
            else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was $type")
        }
    }
}

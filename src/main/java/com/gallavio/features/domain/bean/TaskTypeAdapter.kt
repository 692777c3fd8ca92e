/*
 * Gson adapter storing TaskType as its ordinal number. Reading accepts a number, mapped through
 * TaskType.valueOf(Int) so unknown numbers become None, an enum name string, or null as None;
 * writing null emits 0, the ordinal of None.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class TaskTypeAdapter : TypeAdapter<TaskType>() {
    override fun write(writer: JsonWriter?, value: TaskType?) {
        if (value == null) {
            writer?.value(0L)
        } else {
            writer?.value(value.ordinal)
        }
    }

    override fun read(reader: JsonReader): TaskType = when (reader.peek()) {
        JsonToken.STRING -> TaskType.valueOf(reader.nextString())
        JsonToken.NUMBER -> TaskType.valueOf(reader.nextInt())
        JsonToken.NULL -> { reader.nextNull(); TaskType.None }
        else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was ${reader.peek()}")
    }
}

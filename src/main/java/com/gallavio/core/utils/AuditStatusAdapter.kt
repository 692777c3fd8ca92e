/*
 * Gson adapter that writes an AuditStatus as its ordinal, with null written as Idle's ordinal.
 * Numbers and numeric strings are read through AuditStatus.valueOf(Int), and other strings through
 * valueOf(String).
 */
package com.gallavio.core.utils

import com.gallavio.features.data.AuditStatus
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The audit status travels as its index (see [AuditStatus.valueOf]); a name string is accepted too.
 * Null is Idle.
 */
class AuditStatusAdapter : TypeAdapter<AuditStatus>() {

    override fun write(out: JsonWriter, value: AuditStatus?) {
        out.value((value ?: AuditStatus.Idle).ordinal)
    }

    override fun read(reader: JsonReader): AuditStatus {
        return when (val type = reader.peek()) {
            JsonToken.NUMBER -> AuditStatus.valueOf(reader.nextInt())
            // A quoted number such as "2" takes the index path; any text that is not an integer is
            // looked up as a name.
            JsonToken.STRING -> reader.nextString().let { text ->
                text.toIntOrNull()?.let { AuditStatus.valueOf(it) } ?: AuditStatus.valueOf(text)
            }
            JsonToken.NULL -> {
                // nextNull consumes the token, so the reader can move on to the next value.
                reader.nextNull()
                AuditStatus.Idle
            }
            else -> throw JsonParseException("Expected NUMBER or STRING but was $type")
        }
    }
}

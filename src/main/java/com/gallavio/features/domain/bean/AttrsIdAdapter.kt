/*
 * A Gson adapter that stores a Set<Int> as one JSON string and turns it back into a set when
 * reading.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gallavio.core.extension.empty

/**
 * Reads and writes a set of ids as a comma separated string.
 */
internal class AttrsIdAdapter : TypeAdapter<Set<Int>>() {
    override fun write(out: JsonWriter?, value: Set<Int>?) {
        if (value == null) {
            out?.value(String.empty())
        } else {
            // joinToString uses ", " by default, so {1, 2} becomes "1, 2"; read trims each piece,
            // so that string parses back to the same set.
            out?.value(value.joinToString())
        }
    }

    override fun read(reader: JsonReader?): Set<Int> {
        if (reader == null) return setOf()
        return when (val type = reader.peek()) {
            // JSON null is consumed and gives an empty set.
            JsonToken.NULL -> { reader.nextNull(); setOf() }
            // Blank pieces are dropped, so "" gives an empty set and "1,,2" gives {1, 2}; a
            // non-numeric piece makes toInt throw.
            JsonToken.STRING -> reader.nextString()?.split(",") ?.filter { it.isNotBlank() } ?.map { it.trim().toInt() } ?.toHashSet() ?: setOf()
            else -> throw JsonParseException("Expected STRING but was $type")
        }
    }
}

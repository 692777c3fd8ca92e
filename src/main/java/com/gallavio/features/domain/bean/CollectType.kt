/*
 * Defines the kinds of collected content, each with label, empty-state text and icon resource ids
 * plus a numeric code. It also has a Gson adapter that writes the code as a number and reads it
 * back from a number, an enum name or null.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gallavio.R

enum class CollectType(val label: Int, val emptyText: Int, val emptyIcon: Int, val value: Int) {
    None(0, 0, 0, 0), Production(
        R.string.label_collect_production,
        R.string.text_empty_user_collect_production,
        R.drawable.ic_empty_default,
        1
    ),
    Question(
        R.string.label_collect_question,
        R.string.text_empty_user_collect_question,
        R.drawable.ic_empty_default,
        2
    ),
    Answer(
        R.string.label_collect_answer,
        R.string.text_empty_user_collect_answer,
        R.drawable.ic_empty_default,
        3
    );

    companion object {
        fun valueOf(value: Int): CollectType {
            // Searches the constants by code; an unknown code such as 7 gives None rather than
            // throwing.
            return values().firstOrNull { it.value == value } ?: None
        }
    }

    class Adapter : TypeAdapter<CollectType>() {
        override fun write(out: JsonWriter?, value: CollectType?) {
            if (value == null) {
                out?.value(0L)
            } else {
                // Writes the ordinal, which equals value for every constant here (Production is
                // ordinal 1, value 1), so read maps it back by code; reordering the constants
                // breaks that match.
                out?.value(value.ordinal)
            }
        }

        override fun read(reader: JsonReader): CollectType {
            return when (reader.peek()) {
                JsonToken.STRING -> {
                    // A string goes to the generated name lookup, so "Answer" gives Answer, but
                    // "2" or an unknown name throws instead of falling back to None.
                    CollectType.valueOf(reader.nextString())
                }
                JsonToken.NUMBER -> {
                    CollectType.valueOf(reader.nextInt())
                }
                JsonToken.NULL -> {
                    CollectType.None
                }
                else -> {
                    throw JsonParseException("Expected STRING or NUMBER but was " + reader.peek())
                }
            }
        }
    }
}

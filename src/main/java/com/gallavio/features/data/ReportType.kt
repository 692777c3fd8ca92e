/*
 * Lists the kinds of report, each with its title string resource, and converts them for Gson. A
 * report type is written as its ordinal. Reading accepts a number, a constant name or null.
 * Because numbers follow ordinals, the declaration order of the constants is the wire format.
 */
package com.gallavio.features.data

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gallavio.R

/**
 * title is a string resource id, and 0 marks a constant with no title.
 */
enum class ReportType(val title: Int) {
    None(0),
    User(R.string.title_user_report),
    Content(R.string.title_content_report),
    Comment(R.string.title_comment_report),
    Question(R.string.title_question_report),
    Answer(R.string.title_answer_report),
    EvaluationComment(R.string.title_evaluation_comment_report),
    Message(R.string.title_message_report),
    /**
     * Reserved holds ordinal 8, so ChatGroup writes and reads as 9; inserting or reordering
     * constants would shift every later number.
     */
    Reserved(0),
    ChatGroup(R.string.title_group_chat_report);

    class JsonAdapter : TypeAdapter<ReportType>() {
        override fun write(out: JsonWriter?, value: ReportType?) {
            // A null value writes 0, the same number as None, and Comment writes 3.
            value?.let { out?.value(it.ordinal.toLong()) } ?: out?.value(0L)
        }

        override fun read(reader: JsonReader): ReportType {
            val token = reader.peek()
            return when (token) {
                // Numbers go through the companion valueOf(Int), so an out-of-range index such as
                // 42 or -1 reads as None instead of throwing.
                JsonToken.NUMBER -> valueOf(reader.nextInt())
                // A string must match a constant name exactly, or the generated valueOf(String)
                // throws IllegalArgumentException.
                JsonToken.STRING -> valueOf(reader.nextString())
                // The null token must be consumed before returning, so the reader moves past it.
                JsonToken.NULL -> { reader.nextNull(); None }
                else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was $token")
            }
        }
    }

    companion object {
        fun valueOf(index: Int): ReportType {
            return values().let { it.getOrElse(index) { None } }
        }
    }
}

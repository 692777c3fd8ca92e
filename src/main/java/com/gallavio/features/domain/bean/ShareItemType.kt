/*
 * Lists the kinds of shareable content, each with a summary string resource and a cover icon, and
 * converts them to and from JSON with Gson. Values are written as names and read back from names
 * or ordinals, with NONE as the fallback.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gallavio.R

/**
 * defaultIcon is the generic cover unless a constant passes its own, as QUESTION does.
 */
enum class ShareItemType(val summary: Int, val defaultIcon: Int = R.drawable.ic_default_cover_68dp) {
    NONE(0),
    PRODUCTION(R.string.summary_production),
    QUESTION(R.string.summary_question, R.drawable.ic_default_cover_question_68dp),
    ANSWER(R.string.summary_answer),
    EVALUATION(R.string.summary_evaluation),
    WIKI(R.string.summary_wiki),
    SUBJECT(R.string.summary_wiki_subject),
    ACTIVITY(R.string.summary_activity),
    LOCATION(R.string.summary_location),
    TOPIC(R.string.summary_topic),
    IMAGE(R.string.summary_image),
    RESERVATION(R.string.summary_reservation);

    class JsonAdapter : TypeAdapter<ShareItemType>() {

        /**
         * A null value is written as "NONE", which read() turns back into NONE.
         */
        override fun write(out: JsonWriter?, value: ShareItemType?) {
            if (value == null) {
                out?.value(NONE.name)
                return
            }
            out?.value(value.name)
        }

        override fun read(reader: JsonReader): ShareItemType {
            when (reader.peek()) {
                JsonToken.NULL -> { reader.nextNull(); return NONE }
                // An unknown name such as "FOO" makes valueOf throw and yields NONE instead of
                // failing the parse.
                JsonToken.STRING -> return try {
                    ShareItemType.valueOf(reader.nextString())
                } catch (e: Exception) {
                    NONE
                }
                // Numbers are ordinals, so reordering the constants changes what stored numbers
                // mean; 2 reads as QUESTION.
                JsonToken.NUMBER -> return ShareItemType.valueOf(reader.nextInt())
                else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was ${reader.peek()}")
            }
        }

    }

    companion object {
        /**
         * Out-of-range indexes such as -1 or 12 return NONE instead of throwing.
         */
        fun valueOf(index: Int): ShareItemType {
            val shareItemTypes = ShareItemType.values()
            return if (index in shareItemTypes.indices) shareItemTypes[index] else NONE
        }
    }

}

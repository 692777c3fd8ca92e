/*
 * Serializes each message kind to JSON as its ordinal through a Gson TypeAdapter and reads it back
 * from a number, numeric text or constant name. Any value it cannot resolve falls back to
 * SHARE_MSG.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class MessageType {
    SHARE_MSG,
    SYSTEM_MSG,
    QUESTION_MSG,
    ANSWER_MSG,
    REPLY_MSG,
    GOODS_MSG,
    ORDER_MSG,
    URGE_UP;

    class JsonAdapter : TypeAdapter<MessageType>() {
        override fun write(out: JsonWriter?, value: MessageType?) {
            if (null == value) {
                // A null kind is written as 0, which reads back as SHARE_MSG.
                out?.value(0)
            } else {
                // The written value is the ordinal, so reordering the constants changes what
                // stored or sent numbers mean.
                out?.value(value.ordinal)
            }
        }

        override fun read(`in`: JsonReader): MessageType {
            return when (`in`.peek()) {
                JsonToken.NUMBER -> MessageType.valueOf(`in`.nextInt())
                JsonToken.STRING -> `in`.nextString().run {
                    // Accepts either the ordinal as text or the constant name
                    try {
                        MessageType.valueOf(toInt())
                    } catch (e: Exception) {
                        try {
                            MessageType.valueOf(this)
                        } catch (_e: Exception) {
                            // This is reached when the text is neither a number nor a constant
                            // name.
                            SHARE_MSG
                        }
                    }
                }
                JsonToken.NULL -> {
                    `in`.nextNull()
                    SHARE_MSG
                }
                else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was " + `in`.peek())
            }
        }
    }

    companion object {
        fun valueOf(index: Int): MessageType {
            // An out-of-range index falls back to SHARE_MSG, for example -1 or 8.
            return values().getOrElse(index) { SHARE_MSG }
        }
    }
}

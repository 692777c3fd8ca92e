/*
 * Gson adapter that writes a MessageModule as its key() value and reads it back from a string,
 * number or null token.
 */
package com.gallavio.core.utils

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gallavio.features.data.MessageModule

class MessageModuleAdapter : TypeAdapter<MessageModule>() {
    override fun write(out: JsonWriter?, value: MessageModule?) {
        if (value == null) {
            // A null module is written as the number 0, not as JSON null.
            out?.value(0L)
        } else {
            out?.value(value.key())
        }
    }

    override fun read(`in`: JsonReader): MessageModule {
        return when(`in`.peek()) {
            JsonToken.NULL -> {
                `in`.nextNull()
                // The null token must be consumed before returning; JSON null reads as None, so
                // read never returns null.
                MessageModule.None
            }
            JsonToken.STRING -> MessageModule.valueOf(`in`.nextString())
            JsonToken.NUMBER -> MessageModule.valueOf(`in`.nextInt())
            else -> throw JsonParseException(
                "Expected BOOLEAN or NUMBER but was " + `in`.peek())
        }
    }

}

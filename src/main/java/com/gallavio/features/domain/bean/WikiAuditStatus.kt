/*
 * Lists the states of a wiki audit and converts them for Gson. The adapter writes the ordinal and
 * reads either an index or a name, falling back to Auditing on null or an out-of-range index.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class WikiAuditStatus {
    None,
    Auditing,
    FistAuditPass,  // 初审通过
    LastAuditPass,//复审通过
    AuditFailed,    // 审核失败
    ;

    class Adapter : TypeAdapter<WikiAuditStatus>() {
        override fun write(out: JsonWriter?, value: WikiAuditStatus?) {
            if (value == null) out?.value(0) else out?.value(value.ordinal)
        }

        override fun read(reader: JsonReader): WikiAuditStatus {
            val token = reader.peek()
            return when (token) {
                JsonToken.NULL -> {
                    reader.nextNull()
                    Auditing
                }
                JsonToken.NUMBER -> {
                    // Numbers go through valueOf(Int) below, so an out-of-range index becomes
                    // Auditing instead of failing.
                    valueOf(reader.nextInt())
                }
                JsonToken.STRING -> {
                    // Strings go through the enum's name lookup, which throws for unknown names.
                    valueOf(reader.nextString())
                }
                else -> {
                    throw JsonParseException("Expected STRING or NUMBER but was $token")
                }
            }
        }
    }

    companion object {
        fun valueOf(index: Int): WikiAuditStatus {
            return if (index < 0 || index > values().lastIndex) {
                Auditing
            } else {
                values()[index]
            }
        }
    }
}

/*
 * A Gson TypeAdapter for ExpressInfo.status that reads the status as a JSON number, a string or
 * null and turns it into an ExpressStatus through the matching from overload.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * 物流状态转换器
 */
class ExpressStatusAdapter : TypeAdapter<ExpressStatus>() {
    override fun write(out: JsonWriter?, value: ExpressStatus?) {
        out ?: return
        if (null == value) {
            // A null status is written as 0, and any other status as its enum ordinal.
            out.value(0)
        } else {
            out.value(value.ordinal)
        }
    }

    override fun read(`in`: JsonReader): ExpressStatus {
        // peek picks the branch without consuming the token. A JSON null is consumed with nextNull
        // and gives Unknown, and any other token, such as an object, raises JsonParseException.
        return when (`in`.peek()) {
            JsonToken.NUMBER -> {
                ExpressStatus.from(`in`.nextInt())
            }
            JsonToken.STRING -> {
                ExpressStatus.from(`in`.nextString())
            }
            JsonToken.NULL -> { `in`.nextNull(); ExpressStatus.Unknown }
            else -> throw JsonParseException("Expected STRING or NUMBER but was " + `in`.peek())
        }
    }

}

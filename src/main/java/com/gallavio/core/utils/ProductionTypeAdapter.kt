/*
 * Gson adapter for ProductionType. write emits the type's value, using None for null. read accepts
 * a number, a numeric string or a name string and maps each through ProductionType.valueOf.
 */
package com.gallavio.core.utils

import com.gallavio.features.data.ProductionType
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The production type travels as its value (the ordinal); unknown numbers and null are None.
 */
class ProductionTypeAdapter : TypeAdapter<ProductionType>() {

    override fun write(out: JsonWriter, value: ProductionType?) {
        out.value((value ?: ProductionType.None).value)
    }

    override fun read(reader: JsonReader): ProductionType {
        return when (val type = reader.peek()) {
            JsonToken.NUMBER -> ProductionType.valueOf(reader.nextInt())
            // A string that parses as an Int goes to the numeric valueOf, so "3" and 3 take the
            // same path. Any other string is passed to valueOf as text.
            JsonToken.STRING -> reader.nextString().let { text ->
                text.toIntOrNull()?.let { ProductionType.valueOf(it) } ?: ProductionType.valueOf(text)
            }
            JsonToken.NULL -> {
                reader.nextNull()
                ProductionType.None
            }
            else -> throw JsonParseException("Expected NUMBER or STRING but was $type")
        }
    }
}

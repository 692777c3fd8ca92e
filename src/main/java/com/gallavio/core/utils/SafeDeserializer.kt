/*
 * A Gson deserializer for PoJoClass types that first deletes every JSON null member. It does this
 * at any depth inside objects and inside object elements of arrays. It then binds the cleaned tree
 * with the injected Gson instance, so the target type sees those keys as absent rather than null.
 */
package com.gallavio.core.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.gallavio.features.domain.bean.PoJoClass
import java.lang.reflect.Type

/**
 * When Gson conversion is called, the response field is null type verification.
 */
class SafeDeserializer<T>(private val gson: Gson) : JsonDeserializer<T> where T : PoJoClass {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): T {
        // Non-object input, such as an array, a primitive or null, makes this cast throw.
        val jsObj = json as JsonObject
        removeNullsFromJson(jsObj)
        return gson.fromJson(jsObj, typeOfT)
    }

    private fun removeNullsFromJson(jsObj: JsonObject) {
        val iterator = jsObj.keySet().iterator()
        while (iterator.hasNext()) {
            when (val value = jsObj[iterator.next()]) {
                is JsonObject -> {
                    removeNullsFromJson(value)
                }
                is JsonNull -> {
                    // Removing through the key-set iterator deletes the member from jsObj itself.
                    // Null items inside arrays are kept, since only object elements are recursed
                    // into.
                    iterator.remove()
                }
                is JsonArray -> {
                    val items = value.iterator()
                    while (items.hasNext()) {
                        val item = items.next()
                        if (item is JsonObject) {
                            removeNullsFromJson(item)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}

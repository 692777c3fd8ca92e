/*
 * Parses a string result into an optional JSONObject and hands it to a caller-supplied lambda.
 * Being a (String?) -> Unit function, an instance can be passed wherever such a result handler is
 * expected. It keeps no state besides resultCallback.
 */
package com.gallavio.quill

import android.util.Log
import org.json.JSONObject

/**
 * @param resultCallback A lambda taking any kind of object as the parameter. Difference types include: JSONObject, Delta, Document, String, Int, Float, Boolean or Any.
 */
internal class QuillEditorSetTextCallback(
    private val resultCallback: ((JSONObject?) -> Unit)?
) : (String?) -> Unit {

    override fun invoke(result: String?) {
        // When resultCallback is null, no parsing happens. Null, empty or blank text is passed on
        // as null.
        resultCallback?.invoke(
            if (result != null && result.isNotBlank()) {
                try {
                    // JSONObject::class is the fixed subject here, so Utils.parseToJSONObject
                    // handles the result.
                    when (JSONObject::class) {
                        JSONObject::class -> Utils.parseToJSONObject(result) as JSONObject
                        Document::class -> Utils.parseToDocument(result) as JSONObject
                        Delta::class -> Utils.parseToDelta(result) as JSONObject
                        String::class -> Utils.parseToString(result) as JSONObject
                        Int::class -> result.toIntOrNull() as JSONObject
                        Float::class -> result.toFloatOrNull() as JSONObject
                        Boolean::class -> result.toBoolean() as JSONObject
                        else -> null
                    }
                } catch (ex: Exception) {
                    // An exception from parsing or the cast is logged at debug level and yields
                    // null instead of escaping.
                    Log.d("QuillEditor", "toJsResult error", ex)
                    null
                }
            } else null
        )
    }
}

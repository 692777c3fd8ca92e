/*
 * Turns a raw string result into a JSONObject for a stored callback. The class is itself a
 * (String?) -> Unit, so each invoke parses once and reports once, with null standing for a blank,
 * null or unparseable result.
 */
package com.gallavio.quill

import android.util.Log
import org.json.JSONObject

class FormatCallback(
    private val resultCallback: ((JSONObject?) -> Unit)?
) : (String?) -> Unit {

    override fun invoke(result: String?) {
        resultCallback?.let { callback ->
            val json: JSONObject? = if (!result.isNullOrBlank()) {
                try {
                    // Converts the JS result according to the expected result type
                    when (JSONObject::class) {
                        // The subject is fixed to JSONObject::class, so this branch runs. A parse
                        // result that is null or not a JSONObject makes the cast throw.
                        JSONObject::class -> Utils.parseToJSONObject(result) as JSONObject
                        Document::class -> Utils.parseToDocument(result) as JSONObject
                        Delta::class -> Utils.parseToDelta(result) as JSONObject
                        String::class -> Utils.parseToString(result) as JSONObject
                        Int::class -> result.toIntOrNull() as JSONObject
                        Float::class -> result.toFloatOrNull() as JSONObject
                        Boolean::class -> java.lang.Boolean.valueOf(result.toBoolean()) as JSONObject
                        else -> null
                    }
                } catch (ex: Exception) {
                    Log.d("QuillEditor", "toJsResult error", ex)
                    null
                }
            } else {
                null
            }

            // This line is reached on every path, so the callback hears exactly once per invoke.
            callback.invoke(json)
        }
    }
}

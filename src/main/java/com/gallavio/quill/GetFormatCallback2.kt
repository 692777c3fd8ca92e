/*
 * Receives a string result and reports it to a stored callback as a Delta. It reports null instead
 * when the string is null or blank, or cannot be parsed and cast. The class works as a (String?)
 * -> Unit function itself.
 */
package com.gallavio.quill

import android.util.Log
import org.json.JSONObject

/**
 * Wraps the result of `getFormat`
 */
class GetFormatCallback2(
        private val resultCallback: ((Delta?) -> Unit)?
) : (String?) -> Unit {

    override fun invoke(result: String?) {
        // If no callback was supplied, invoke returns without parsing.
        resultCallback?.let { callback ->
            var delta: Delta?
            if (result.isNullOrBlank()) {
                delta = null
            } else {
                try {
                    // Converts the JS result according to the expected result type
                    delta = when (Delta::class) {
                        JSONObject::class -> Utils.parseToJSONObject(result) as Delta
                        Document::class -> Utils.parseToDocument(result) as Delta
                        // Delta::class is the constant subject, so only this branch is evaluated.
                        // A ClassCastException, or the exception from casting null, falls to the
                        // catch.
                        Delta::class -> Utils.parseToDelta(result) as Delta
                        String::class -> Utils.parseToString(result) as Delta
                        Int::class -> result.toIntOrNull() as Delta
                        Float::class -> result.toFloatOrNull() as Delta
                        Boolean::class -> java.lang.Boolean.valueOf(result.toBoolean()) as Delta
                        else -> null
                    }
                } catch (ex: Exception) {
                    Log.d("QuillEditor", "toJsResult error", ex)
                    delta = null
                }
            }
            callback.invoke(delta)
        }
    }
}

/*
 * Wraps an optional callback in a function object that takes a raw string result and hands the
 * callback a String or null. Blank input goes straight to null, other input goes through
 * Utils.parseToString, and any exception in that step is logged under the "QuillEditor" tag and
 * replaced by null.
 */
package com.gallavio.quill

import android.util.Log
import org.json.JSONObject

class QuillEditorGetHtml1(private val resultCallback: ((String?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // With no callback supplied, the result is dropped without any parsing or logging.
        resultCallback?.let { callback ->
            callback(
                if (result.isNullOrBlank()) {
                    null
                } else try {
                    // Converts the raw JS result to the expected type; a null conversion is logged and yields null
                    when (String::class) {
                        JSONObject::class -> Utils.parseToJSONObject(result) as String
                        Document::class -> Utils.parseToDocument(result) as String
                        Delta::class -> Utils.parseToDelta(result) as String
                        // The when subject is fixed to String::class, so this branch is the one
                        // selected, and a null from parseToString makes the cast throw into the
                        // catch below.
                        String::class -> Utils.parseToString(result) as String
                        Int::class -> result.toIntOrNull() as String
                        Float::class -> result.toFloatOrNull() as String
                        Boolean::class -> result.toBoolean() as String
                        else -> null
                    }
                } catch (e: Exception) {
                    Log.d("QuillEditor", "toJsResult error", e)
                    null
                }
            )
        }
    }
}

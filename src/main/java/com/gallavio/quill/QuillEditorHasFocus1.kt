/*
 * Adapts a raw string result into a Boolean? for the wrapped callback and is itself a (String?) ->
 * Unit function. Null or blank text gives null, so it stays distinct from false, and other text is
 * read as a boolean.
 */
package com.gallavio.quill

import android.util.Log
import org.json.JSONObject

class QuillEditorHasFocus1(private val resultCallback: ((Boolean?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(result: String?) {
        resultCallback?.let { callback ->
            callback(
                if (result.isNullOrBlank()) {
                    null
                } else try {
                    // Converts the raw JS result to the expected type; a null conversion is logged and yields null
                    when (Boolean::class) {
                        JSONObject::class -> Utils.parseToJSONObject(result) as Boolean
                        Document::class -> Utils.parseToDocument(result) as Boolean
                        Delta::class -> Utils.parseToDelta(result) as Boolean
                        String::class -> Utils.parseToString(result) as Boolean
                        Int::class -> result.toIntOrNull() as Boolean
                        Float::class -> result.toFloatOrNull() as Boolean
                        // This branch has no cast and so does not throw. toBoolean is true only
                        // for "true" in any letter case, so "false", "1" and "yes" all give false.
                        Boolean::class -> result.toBoolean()
                        else -> null
                    }
                } catch (e: Exception) {
                    // Reached only on an exception, which yields null and not false.
                    Log.d("QuillEditor", "toJsResult error", e)
                    null
                }
            )
        }
    }
}

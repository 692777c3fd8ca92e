/*
 * Adapts a raw string result into an Int? for the wrapped callback and is itself a (String?) ->
 * Unit function. Null or blank text becomes null, while other text is parsed as an integer, with
 * failures logged under "QuillEditor" and reported as null.
 */
package com.gallavio.quill

import android.util.Log
import org.json.JSONObject

class QuillEditorGetLength1(private val resultCallback: ((Int?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(result: String?) {
        resultCallback?.let { callback ->
            callback(
                if (result.isNullOrBlank()) {
                    null
                } else try {
                    // Converts the raw JS result to the expected type; a null conversion is logged and yields null
                    when (Int::class) {
                        JSONObject::class -> Utils.parseToJSONObject(result) as Int
                        Document::class -> Utils.parseToDocument(result) as Int
                        Delta::class -> Utils.parseToDelta(result) as Int
                        String::class -> Utils.parseToString(result) as Int
                        // The fixed subject Int::class selects this branch. For example "42" gives
                        // 42, while "4.2" gives null from toIntOrNull, so the cast to Int throws
                        // and the catch passes null on.
                        Int::class -> result.toIntOrNull() as Int
                        Float::class -> result.toFloatOrNull() as Int
                        Boolean::class -> result.toBoolean() as Int
                        else -> null
                    }
                } catch (e: Exception) {
                    // Logged at debug level only, so the caller sees a parse failure just as a
                    // null argument.
                    Log.d("QuillEditor", "toJsResult error", e)
                    null
                }
            )
        }
    }
}

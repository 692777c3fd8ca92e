/*
 * Adapts a raw string result into a Float? for the wrapped callback and is itself a (String?) ->
 * Unit function. Null or blank text becomes null. Any other text is parsed as a float, and a
 * failed parse is logged under "QuillEditor" and delivered as null.
 */
package com.gallavio.quill

import android.util.Log
import org.json.JSONObject

class QuillEditorGetScrollTop1(private val resultCallback: ((Float?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(result: String?) {
        resultCallback?.let { callback ->
            callback(
                if (result.isNullOrBlank()) {
                    // This covers "" and whitespace-only strings, which never reach the parser.
                    null
                } else try {
                    // Converts the raw JS result to the expected type; a null conversion is logged and yields null
                    when (Float::class) {
                        JSONObject::class -> Utils.parseToJSONObject(result) as Float
                        Document::class -> Utils.parseToDocument(result) as Float
                        Delta::class -> Utils.parseToDelta(result) as Float
                        String::class -> Utils.parseToString(result) as Float
                        Int::class -> result.toIntOrNull() as Float
                        // Fixed subject Float::class picks this branch, so "12.5" gives 12.5f,
                        // while "abc" gives null, the cast throws, and the catch yields null.
                        Float::class -> result.toFloatOrNull() as Float
                        Boolean::class -> result.toBoolean() as Float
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

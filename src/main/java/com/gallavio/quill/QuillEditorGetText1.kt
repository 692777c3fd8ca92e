/*
 * Wraps an optional callback so that a raw string result reaches it as a String or null. Null or
 * blank text is passed on as null. Other text is run through Utils.parseToString, and an exception
 * there is logged under "QuillEditor" and turns into null.
 */
package com.gallavio.quill

import android.util.Log
import org.json.JSONObject

class QuillEditorGetText1(private val resultCallback: ((String?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // If resultCallback is null the whole conversion is skipped.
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
                        // The subject String::class selects this branch, and if parseToString
                        // returns null the cast to String throws and is caught below.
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

/*
 * Delivers a Document parsed from a string result to a stored callback, serving itself as a
 * (String?) -> Unit function. A null callback makes invoke a no-op. Otherwise the callback
 * receives exactly one value per invoke.
 */
package com.gallavio.quill

import android.util.Log
import org.json.JSONObject

/**
 * Wraps the result of `getContents`
 */
class GetContentsCallback(
        private val resultCallback: ((Document?) -> Unit)?
) : (String?) -> Unit {

    override fun invoke(result: String?) {
        resultCallback?.let { callback ->
            var doc: Document?
            if (result.isNullOrBlank()) {
                doc = null
            } else {
                try {
                    // Converts the JS result according to the expected result type
                    doc = when (Document::class) {
                        JSONObject::class -> Utils.parseToJSONObject(result) as Document
                        // Document::class is the fixed subject, so this branch runs. A null or
                        // non-Document return makes the cast throw, and doc becomes null.
                        Document::class -> Utils.parseToDocument(result) as Document
                        Delta::class -> Utils.parseToDelta(result) as Document
                        String::class -> Utils.parseToString(result) as Document
                        Int::class -> result.toIntOrNull() as Document
                        Float::class -> result.toFloatOrNull() as Document
                        Boolean::class -> java.lang.Boolean.valueOf(result.toBoolean()) as Document
                        else -> null
                    }
                } catch (ex: Exception) {
                    Log.d("QuillEditor", "toJsResult error", ex)
                    doc = null
                }
            }
            callback.invoke(doc)
        }
    }
}

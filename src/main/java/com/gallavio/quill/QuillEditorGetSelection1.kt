/*
 * Turns a raw string result into an IntRange? for the wrapped callback in two stages. First the
 * text is parsed into a JSONObject via Utils.parseToJSONObject, where blank input or any exception
 * yields null. Then the object's "index" and "length" fields become an inclusive range, and a
 * failure at either stage reaches the callback as null instead of throwing.
 */
package com.gallavio.quill

import android.util.Log
import org.json.JSONObject
import kotlin.ranges.IntRange

class QuillEditorGetSelection1(private val resultCallback: ((IntRange?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(result: String?) {
        resultCallback?.let { callback ->
            val sel: JSONObject? = if (result.isNullOrBlank()) {
                null
            } else try {
                // Converts the raw JS result to the expected type; a null conversion is logged and yields null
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
            } catch (e: Exception) {
                Log.d("QuillEditor", "toJsResult error", e)
                null
            }
            // A null sel skips range building and passes null straight through.
            callback(sel?.let {
                // A missing or non-numeric "index" or "length" makes getInt throw, and that
                // exception is swallowed here without logging.
                try{
                    // The end is inclusive, so index 3 with length 2 gives 3..4, and length 0
                    // gives 3..2, an empty range whose first is still 3.
                    IntRange(it.getInt("index"),it.getInt("index") + it.getInt("length") - 1)
                }catch (ignore:Exception){null}
            })
        }
    }
}

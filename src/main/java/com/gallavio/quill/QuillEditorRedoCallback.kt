/*
 * Converts a string result into a nullable JSONObject for an optional callback; as a (String?) ->
 * Unit, an instance serves wherever a string handler is expected.
 */
package com.gallavio.quill

import android.util.Log
import kotlin.reflect.KClass
import kotlin.text.toBoolean
import org.json.JSONObject

internal class QuillEditorRedoCallback(private val resultCallback: ((JSONObject?) -> Unit)?) :
    (String?) -> Unit {

    override fun invoke(jsonRes: String?) {
        // Null or blank input skips parsing, so the callback simply receives null.
        resultCallback?.invoke(if (!jsonRes.isNullOrBlank()) {
            try {
                // Converts the JavaScript result into the type the callback expects
                val resultClass: KClass<*> = JSONObject::class
                // resultClass is JSONObject::class, so the text goes through
                // Utils.parseToJSONObject.
                when (resultClass) {
                    JSONObject::class -> Utils.parseToJSONObject(jsonRes) as JSONObject
                    Document::class -> Utils.parseToDocument(jsonRes) as JSONObject
                    Delta::class -> Utils.parseToDelta(jsonRes) as JSONObject
                    String::class -> Utils.parseToString(jsonRes) as JSONObject
                    Int::class -> jsonRes.toIntOrNull() as JSONObject
                    Float::class -> jsonRes.toFloatOrNull() as JSONObject
                    Boolean::class -> jsonRes.toBoolean() as JSONObject
                    else -> null
                }
            } catch (e: Exception) {
                // Parse or cast failures are logged at debug level and become a null result.
                Log.d("QuillEditor", "toJsResult error", e); null
            }
        } else null)

    }

}

/*
 * Converts a string result into a nullable Delta for an optional callback; as a (String?) -> Unit,
 * an instance serves wherever a string handler is expected.
 */
package com.gallavio.quill

import android.util.Log
import kotlin.reflect.KClass
import kotlin.text.toBoolean
import org.json.JSONObject

internal class QuillEditorRemoveFormatCallback(private val resultCallback: ((Delta?) -> Unit)?) :
    (String?) -> Unit {

    override fun invoke(jsonRes: String?) {
        // Null or blank input skips parsing, so the callback simply receives null.
        resultCallback?.invoke(if (!jsonRes.isNullOrBlank()) {
            try {
                // Converts the JavaScript result into the type the callback expects
                val resultClass: KClass<*> = Delta::class
                // resultClass is Delta::class, so the text goes through Utils.parseToDelta and is
                // cast to Delta.
                when (resultClass) {
                    JSONObject::class -> Utils.parseToJSONObject(jsonRes) as Delta
                    Document::class -> Utils.parseToDocument(jsonRes) as Delta
                    Delta::class -> Utils.parseToDelta(jsonRes) as Delta
                    String::class -> Utils.parseToString(jsonRes) as Delta
                    Int::class -> jsonRes.toIntOrNull() as Delta
                    Float::class -> jsonRes.toFloatOrNull() as Delta
                    Boolean::class -> jsonRes.toBoolean() as Delta
                    else -> null
                }
            } catch (e: Exception) {
                // Parse or cast failures are logged at debug level and become a null result.
                Log.d("QuillEditor", "toJsResult error", e); null
            }
        } else null)

    }

}

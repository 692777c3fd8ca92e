package com.gallavio.quill

import android.util.Log
import android.webkit.ValueCallback
import org.json.JSONObject

/**
 * Runs [trigger] on the editor page and hands the raw result string to [resultCallback].
 */
internal class ExecRunnable(
    private val editor: QuillEditor,
    private val trigger: String,
    private val resultCallback: ((String) -> Unit)?
) : Runnable {
    override fun run() {
        editor.evaluateJavascript(trigger, resultCallback?.let { callback -> ValueCallback<String> { callback(it) } })
    }
}

/**
 * Turns a JavaScript result string into a JSONObject for resultCallback; null or blank input,
 * or text that does not parse, yields null.
 */
internal open class JsonResultCallback(private val resultCallback: ((JSONObject?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(result: String?) {
        resultCallback?.invoke(if (result.isNullOrBlank()) null else try {
            Utils.parseToJSONObject(result) as JSONObject
        } catch (e: Exception) {
            Log.d("QuillEditor", "toJsResult error", e)
            null
        })
    }
}

internal class DeleteTextCallback(resultCallback: ((JSONObject?) -> Unit)?) : JsonResultCallback(resultCallback)
internal class BlurCallback(resultCallback: ((JSONObject?) -> Unit)?) : JsonResultCallback(resultCallback)
internal class EnableCallback(resultCallback: ((JSONObject?) -> Unit)?) : JsonResultCallback(resultCallback)
internal class DisableCallback(resultCallback: ((JSONObject?) -> Unit)?) : JsonResultCallback(resultCallback)
internal class FocusCallback(resultCallback: ((JSONObject?) -> Unit)?) : JsonResultCallback(resultCallback)

package com.gallavio.quill

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Turns Kotlin values into JavaScript arguments for the editor page, and the page's results
 * (JSON text, as evaluateJavascript returns them) back into values.
 */
object Utils {

    fun toJsArgs(vararg args: Any?): String = args.joinToString(",") { toJavascriptArg(it) }

    fun toJavascriptArg(arg: Any?): String = when (arg) {
        null -> "null"
        is String -> JSONObject.quote(arg)
        is Number, is Boolean -> arg.toString()
        is Format -> JSONObject.quote(arg.text)
        is Delta -> arg.toJsonObject().toString()
        is Document -> arg.toJsonObject().toString()
        is JSONObject, is JSONArray -> arg.toString()
        is Array<*> -> JSONArray(arg.map { it }).toString()
        is Collection<*> -> JSONArray(arg).toString()
        else -> JSONObject.quote(arg.toString())
    }

    fun parseToJSONObject(result: String): Any = JSONObject(result)

    fun parseToDocument(result: String): Any = Document.from(JSONObject(result))

    fun parseToDelta(result: String): Any = parseToDelta(JSONObject(result))

    /**
     * The formats of [json] the app knows; other keys are left out. Null gives an empty delta.
     */
    fun parseToDelta(json: JSONObject?): Delta {
        val delta = Delta()
        json?.keys()?.forEach { key ->
            Format.from(key)?.let { delta.add(it, json.get(key)) }
        }
        return delta
    }

    /**
     * A JSON string result unquoted; any other result as it came.
     */
    fun parseToString(result: String): Any = (JSONTokener(result).nextValue() as? String) ?: result
}

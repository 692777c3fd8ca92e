/*
 * Common shape of a Quill op: attributes, an insert and JSON output.
 */
package com.gallavio.quill

import org.json.JSONException
import org.json.JSONObject

interface IElement<T> {
    val attributes: Delta
    val insert: T
    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject
}

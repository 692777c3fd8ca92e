/*
 * Represents one Quill op whose insert is an object; its JSON has an attributes key only when at
 * least one format is set.
 */
package com.gallavio.quill

import org.json.JSONException
import org.json.JSONObject

data class Element(override val attributes: Delta, override val insert: Delta) :
    IElement<Delta> {
    @Throws(JSONException::class)
    override fun toJsonObject(): JSONObject {
        val json = JSONObject()
        if (attributes.isNotEmpty())
            json.put("attributes", attributes.toJsonObject())
        json.put("insert", insert.toJsonObject())
        return json
    }
}

/*
 * Represents one Quill text op; its JSON leaves out the attributes key when no format is set and
 * writes the insert string unchanged.
 */
package com.gallavio.quill

import org.json.JSONException
import org.json.JSONObject

data class Text(override val attributes: Delta, override val insert: String) :
    IElement<String> {
    @Throws(JSONException::class)
    override fun toJsonObject(): JSONObject {
        val json = JSONObject()
        if (attributes.isNotEmpty())
            json.put("attributes", attributes.toJsonObject())
        json.put("insert", insert)
        return json
    }
}

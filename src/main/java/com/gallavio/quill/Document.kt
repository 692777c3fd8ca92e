/*
 * Converts between a Quill ops array in JSON and a list of elements: from reads each op's
 * attributes and insert, and toJsonObject writes every element back under ops.
 */
package com.gallavio.quill

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class Document(val ops: List<IElement<*>> = listOf()) {
    fun toJsonObject(): JSONObject {
        val json = JSONObject()
        val array = JSONArray()
        ops.forEach {
            array.put(it.toJsonObject())
        }
        json.put("ops", array)
        return json
    }

    override fun toString(): String = toJsonObject().toString()

    companion object {
        private val EMPTY = Document()

        @Throws(JSONException::class)
        fun from(json: JSONObject): Document {
            // Input without an ops key gives the shared empty document instead of an error.
            if (json.has("ops")) {
                val elements = mutableListOf<IElement<*>>()
                // getJSONArray throws JSONException when ops is not an array, and from passes it
                // to the caller.
                val array = json.getJSONArray("ops")
                repeat(array.length()) {
                    val element = array.getJSONObject(it)

                    val attributes = element.optJSONObject("attributes")
                    val attrs = Utils.parseToDelta(attributes)

                    // An insert that is a JSON object becomes an Element; any other insert falls
                    // through to a Text built from it as a string.
                    element.optJSONObject("insert")?.let {
                        val insert = Utils.parseToDelta(it)
                        elements.add(Element(attrs, insert))
                    } ?: run {
                        element.optString("insert")?.let {
                            elements.add(Text(attrs, it))
                        }
                    }
                }
                return Document(elements)
            } else
                return EMPTY
        }
    }
}

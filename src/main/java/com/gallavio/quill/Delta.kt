/*
 * Holds one set of Quill formats keyed by Format, filled by chained add calls and written out as a
 * JSON object.
 */
package com.gallavio.quill

import org.json.JSONObject

class Delta : HashMap<Format, Any>() {
    fun add(format: Format, value: Any): Delta {
        return this.also { put(format, value) }
    }

    fun getValue(format: Format): Any? = get(format)

    fun toJsonObject(): JSONObject {
        val json = JSONObject()
        entries.forEach {
            // Keys are each format's text, so two formats sharing a text keep only the later
            // value.
            json.put(it.key.text, it.value)
        }
        return json
    }

    override fun toString(): String = toJsonObject().toString()

    companion object {
        private val EMPTY = Delta()

        fun empty(): Delta = EMPTY
    }
}

/*
 * Lists the after-sales states, each carrying string resource ids for a label and a description.
 * Its Gson adapter turns JSON numbers or entry names into a state. A numeric value is the entry's
 * ordinal, so the order of the entries is the wire format.
 */
package com.gallavio.features.data

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gallavio.R

enum class AfterSaleStatus(val label: Int, val description: Int) {
    Idle(0, 0),
    /**
     * Auditing has no description resource because AfterSaleInfo.statusHint builds its text from
     * the countdown.
     */
    Auditing(R.string.label_hint_aftersale_auditing, 0),
    Complete(R.string.label_hint_aftersale_complete, R.string.text_hint_aftersale_complete),
    Close(R.string.label_hint_aftersale_close, R.string.text_hint_aftersale_close),
    Canceled(R.string.label_hint_aftersale_canceled, R.string.text_hint_aftersale_canceled),
    WaitingInput(R.string.label_hint_aftersale_waiting_input, R.string.text_hint_aftersale_waiting_input),
    WaitingReceive(R.string.label_hint_aftersale_waiting_receive, R.string.text_hint_aftersale_waiting_receive),
    WaitingSend(R.string.label_hint_aftersale_waiting_send, R.string.text_hint_aftersale_waiting_send),
    WaitingSignFor(R.string.label_hint_aftersale_waiting_sign_for, R.string.text_hint_aftersale_waiting_sign_for),
    Reject(R.string.label_hint_aftersale_reject, R.string.text_hint_aftersale_reject);

    companion object {
        /**
         * Falls back to Idle when out of range: with ten entries, both 10 and -1 give Idle.
         */
        fun valueOf(index: Int): AfterSaleStatus = if (index < 0 || index > values().lastIndex) Idle else values()[index]
    }

    class Adapter : TypeAdapter<AfterSaleStatus>() {

        override fun write(toJson: JsonWriter?, value: AfterSaleStatus?) {
            if (value == null) {
                // Null is written as 0, which reads back as Idle.
                toJson?.value(0L)
            } else {
                toJson?.value(value.ordinal)
            }
        }

        override fun read(fromJson: JsonReader): AfterSaleStatus {
            val type = fromJson.peek()
            return when (type) {
                JsonToken.NUMBER -> valueOf(fromJson.nextInt())
                // A string is matched against entry names, such as "Close".
                JsonToken.STRING -> valueOf(fromJson.nextString())
                // The null token is consumed before returning Idle, so the reader moves past it.
                JsonToken.NULL -> { fromJson.nextNull(); Idle }
                else -> throw JsonParseException("Expected STRING or NUMBER but was $type")
            }
        }
    }
}

/*
 * Gson payload pairing a credit total, read from the JSON field finishScore, with a list of
 * fishponds; empty() returns one shared default.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

data class ToCompleteFishpondList(
    @SerializedName("finishScore")
    val credits: Int = 0,
    val list: List<FishpondInfo> = emptyList()
) : PoJoClass {
    companion object {
        private val EMPTY = ToCompleteFishpondList()

        fun empty(): ToCompleteFishpondList = EMPTY
    }
}

/*
 * Carries the id of a chosen fish circle, read from the JSON key fishCircleId. empty() returns a
 * shared instance with id -1.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

data class FishpondSelectedInfo(
    @SerializedName("fishCircleId")
    val fishpondId: Int = -1
) : PoJoClass {

    companion object {
        private val EMPTY = FishpondSelectedInfo()

        fun empty(): FishpondSelectedInfo = EMPTY
    }
}

/*
 * Holds a Gson-parsed detection response, with a log id and a list of candidate results, and
 * decides whether any usable match exists.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

data class FishDetectedInfo(
    @SerializedName("log_id")
    val id: Long = -1,
    val result: List<FishDetectedItemInfo> = emptyList()
) : PoJoClass {

    /**
     * Empty when the id keeps its default of -1 or any other negative value, or when no result is
     * non-empty.
     */
    fun isEmpty(): Boolean = id < 0 || result.isEmpty() || result.none { it.isEmpty().not() }

    fun isNotEmpty(): Boolean = isEmpty().not()

    fun bestMatch(): FishDetectedItemInfo? = result.find { it.isEmpty().not() }

    companion object {
        private val EMPTY = FishDetectedInfo()

        fun empty(): FishDetectedInfo = EMPTY
    }
}

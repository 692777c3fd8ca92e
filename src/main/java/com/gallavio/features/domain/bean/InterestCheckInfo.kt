/*
 * Wraps the single hasInterestGathering flag, which is converted through BooleanTypeAdapter.
 * empty() returns one shared instance whose result is false.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.utils.BooleanTypeAdapter

/**
 * @param result whether there is an interest gathering
 */
data class InterestCheckInfo internal constructor(
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasInterestGathering")
    val result: Boolean = false
) : PoJoClass {

    companion object {
        private val EMPTY = InterestCheckInfo()
        fun empty() = EMPTY
    }
}

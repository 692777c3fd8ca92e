/*
 * Browse count and cover for a location, with one shared default instance.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class LocationDetailInfo(

    @SerializedName("browseCount")
    val visitCount: Int = 0,
    val cover: String = String.empty(),
) : PoJoClass {
    companion object {
        /**
         * empty() returns this same instance on every call, with visitCount 0 and an empty cover.
         */
        private val EMPTY = LocationDetailInfo()
        fun empty(): LocationDetailInfo = EMPTY
    }
}

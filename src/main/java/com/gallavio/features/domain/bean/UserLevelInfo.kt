/*
 * Holds a user's level and growth value, read from the JSON keys userLevel and growthValue.
 * empty() hands out one shared default instance.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

data class UserLevelInfo(
    val userId:Int = -1,
    @SerializedName("userLevel") val level: Int = 0,
    @SerializedName("growthValue") val growthValue: Int = 0
) : PoJoClass {
    companion object{
        private val EMPTY = UserLevelInfo()

        fun empty(): UserLevelInfo {
            return EMPTY
        }
    }
}

/*
 * Holds a user's admin and talent flags, role and activity level as read by Gson, with the role
 * taken from the talentType key through the Role adapter.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.features.utils.Role

data class CustomStatusInfo(
    val isAdmin : Boolean = false,
    val isTalent : Boolean = false,
    @JsonAdapter(Role.JsonAdapter::class)
    @SerializedName("talentType")
    val role: Role = Role.COMMON,
    val activeLevel: Int = 1,
    val iconType: Int = 0
) : PoJoClass {

    // Icon type 1 always maps to status 3; otherwise the active level is used
    val activeStatus: Int = if (iconType != 1) activeLevel else 3

    companion object {
        /**
         * empty() hands out this one shared default instance, so every caller gets the same
         * object.
         */
        private val EMPTY = CustomStatusInfo()

        fun empty() = EMPTY
    }
}

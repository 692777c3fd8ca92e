/*
 * Holds the list of reward point settings and the user's own point total from JSON, with one
 * shared default instance returned by empty().
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

data class RewardListInfo(
        @SerializedName("rewardPointsConfigList")
        val credits: List<CreditInfo> = emptyList(),
        @SerializedName("myPoints")
        val totalCredits: Int = 0
) : PoJoClass {

    companion object {

        private val EMPTY = RewardListInfo()

        fun empty() = EMPTY

    }

}

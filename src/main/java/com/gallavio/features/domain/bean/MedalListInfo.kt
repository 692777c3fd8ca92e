/*
 * Holds a user's medal summary parsed from JSON, and turns it into display text and a flat adapter
 * list. getItems emits each medal group followed by that group's medals, so every header comes
 * right before its own entries.
 */
package com.gallavio.features.domain.bean

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItem

data class MedalListInfo(
    @SerializedName("medalNumber") val hasCount: Int = 0,
    @SerializedName("userRank") val ranking: Int = 0,
    @SerializedName("userInfo") val owner: UserProfileInfo = UserProfileInfo.empty(),
    @SerializedName("medalList") val list: List<MedalInfo> = emptyList(),
    @SerializedName("medalTypeRespVoList") val groupedList: List<MedalGroupInfo> = emptyList(),
    @SerializedName("medalHonor") val honorValue: Int = 0,
) : PoJoClass {
    companion object {
        /**
         * A single shared default instance is returned by every empty() call.
         */
        private val EMPTY = MedalListInfo()
        fun empty() = EMPTY
    }

    /**
     * A ranking of 0 means not ranked; ranking 5 fills 5 into the in-ranking text.
     */
    fun rankingText(context: Context) = when (ranking) {
        0 -> context.getString(R.string.label_not_in_ranking)
        else -> context.getString(R.string.text_medal_in_ranking, ranking)
    }

    fun getItems(): List<BaseItem> {
        val items = mutableListOf<BaseItem>()
        // Groups without medals are skipped, so no header appears alone.
        groupedList.filter { it.list.isNotEmpty() }.forEach {
            items.add(it)
            items.addAll(it.list)
        }
        return items
    }
}

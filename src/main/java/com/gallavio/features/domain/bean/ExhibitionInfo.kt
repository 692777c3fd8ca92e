/*
 * Declares column-type codes 0 through 4 and a Gson-mapped holder of four exhibition item lists,
 * read from the JSON keys type1List to type4List, each defaulting to an empty list.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.ui.adapter.BaseItem

const val EXHIBITION_TYPE_NONE = 0

const val EXHIBITION_TYPE_TOP_ADV = 1

const val EXHIBITION_TYPE_ACTIVITY_NAV = 2

const val EXHIBITION_TYPE_RAIDER = 3

const val EXHIBITION_TYPE_COMPETITION = 4

data class ExhibitionInfo(
    @SerializedName("type1List")
    val topAdvList: List<ExhibitionItemInfo> = emptyList(),
    @SerializedName("type2List")
    val activityNavList: List<ExhibitionItemInfo> = emptyList(),
    @SerializedName("type3List")
    val raiders: List<ExhibitionItemInfo> = emptyList(),
    @SerializedName("type4List")
    val competitions: List<ExhibitionItemInfo> = emptyList()
) : PoJoClass, BaseItem {
    companion object {
        /**
         * One shared default instance, so empty() hands back the same immutable object on every
         * call instead of allocating.
         */
        private val EMPTY = ExhibitionInfo()
        fun empty() = EMPTY
    }
}

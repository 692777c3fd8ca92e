/*
 * Describes one rung of the level ladder as read from JSON, and picks an icon from the level
 * number.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem

data class LevelLadderInfo(
    @SerializedName("levelName")
    val name: String = String.empty(),
    @SerializedName("level")
    val value: Int = 0,
    val beforeRange: Int = 0,
    val afterRange: Int = 0
) : PoJoClass, BaseItem {

    /**
     * Buckets go in pairs of levels, for example level 5 gets icon_2 and level 9 or more gets
     * icon_4.
     */
    val icon: Int by lazy {
        when {
            value <= 2 -> R.drawable.ic_user_level_icon_0
            value <= 4 -> R.drawable.ic_user_level_icon_1
            value <= 6 -> R.drawable.ic_user_level_icon_2
            value <= 8 -> R.drawable.ic_user_level_icon_3
            else -> R.drawable.ic_user_level_icon_4
        }
    }

    companion object {

        /**
         * Every `empty()` call returns this one shared default instance.
         */
        private val EMPTY = LevelLadderInfo()

        fun empty() = EMPTY

    }

}

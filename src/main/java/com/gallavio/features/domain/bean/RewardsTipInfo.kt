/*
 * Carries one reward notice: a type that must be one of the constants below, as checked by the
 * RewardsType annotation, plus level, credits, medal and description fields, each with an empty
 * default.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty

data class RewardsTipInfo(
        @RewardsType
        val type: Int = TYPE_UNKNOWN,
        val level: LevelLadderInfo = LevelLadderInfo.empty(),
        val credits: Int = 0,
        val medal: MedalInfo = MedalInfo.empty(),
        val description: String = String.empty()
) : PoJoClass {

    companion object {

        const val TYPE_UNKNOWN = 0

        const val TYPE_MEDAL = 1

        const val TYPE_LEVEL_UP = 2

        const val TYPE_CREDITS = 3

    }

}

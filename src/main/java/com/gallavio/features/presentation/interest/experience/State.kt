/*
 * Holds the experience page state: the latest change, the credits, the fishponds, one experience
 * row per fishpond and any failure. idle is the starting value.
 */
package com.gallavio.features.presentation.interest.experience

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.FishpondInfo
import com.ww.roxie.BaseState

/**
 * @function 体验修为集合页面的状态值
 * @param change: 前一个状态，页面可以只观察自己想要的状态
 * @param credits: 体验修为拥有的积分
 * @param fishpondList: 鱼塘列表
 *
 */
data class State(

    val change: Change,

    val credits: Int = 0,

    val experienceList: List<ExperienceSetInfo> = emptyList(),

    val fishpondList: List<FishpondInfo> = emptyList(),

    val failure: Throwable? = null

) : BaseState {
    companion object {

        /**
         * Matches the field defaults, with Idle as the change.
         */
        val idle = State(
            change = Change.Idle,
            credits = 0,
            fishpondList = emptyList(),
            experienceList = emptyList(),
            failure = null
        )
    }

    /**
     * Lists are printed as their sizes rather than their contents, so log lines stay short.
     */
    override fun toString(): String {
        return "${this.obfuscatedString}: (change: ${change.present}, " +
                "credits: $credits," +
                "fishpondList: ${fishpondList.size}, " +
                "experienceList: ${experienceList.size}, " +
                "failure: $failure)"
    }
}

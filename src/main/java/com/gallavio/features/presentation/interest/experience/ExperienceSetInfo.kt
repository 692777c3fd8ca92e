/*
 * Pairs a fishpond's id and name with the experience choices shown for it. As a data class it
 * compares by value, which lets it serve as the key of the selection map.
 */
package com.gallavio.features.presentation.interest.experience

import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.domain.bean.ExperienceInfo
import com.gallavio.features.domain.bean.FishpondInfo

data class ExperienceSetInfo(
    val fishpondId: Int,
    val fishpondName: String,
    val experienceList: List<ExperienceInfo>
) : BaseItem {
    companion object {
        fun from(fishpond: FishpondInfo, experienceList: List<ExperienceInfo>) =
            ExperienceSetInfo(fishpond.id, fishpond.name, experienceList)
    }
}

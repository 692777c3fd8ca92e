/*
 * Holds one level task read from JSON by Gson; the annotations map server keys onto renamed
 * properties, for example finishScore onto growthValue and finishCount onto limitCount.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class LevelTaskInfo(
    @SerializedName("taskType")
    val type: Int = 0,
    @SerializedName("taskTypeName")
    val group: String = String.empty(),
    @SerializedName("taskTitle")
    val name: String = String.empty(),
    @SerializedName("taskDesc")
    val description: String = String.empty(),
    @SerializedName("finishScore")
    val growthValue: Int = 0,
    @SerializedName("finishCount")
    val limitCount: Int = 1,
) : PoJoClass

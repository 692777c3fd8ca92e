/*
 * Holds a deserialized medal list and lazily derives the latest gained medal and its position.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

data class MedalDetailInfo(
    @SerializedName("medalList")
    val list: List<MedalInfo> = emptyList()
) : PoJoClass {
    val last: MedalInfo by lazy { list.lastOrNull { it.gained } ?: if (list.isNotEmpty()) list[0] else MedalInfo.empty() }

    /**
     * No gained medal gives -1, coerced to 0, matching last's fallback to list[0].
     */
    val lastIndex: Int by lazy { list.indexOfLast { it.gained }.coerceAtLeast(0) }

    val levelCount: Int by lazy { list.size }

    companion object {

        private val EMPTY = MedalDetailInfo()

        fun empty(): MedalDetailInfo = EMPTY
    }
}

/*
 * Carries four boolean conditions for creator certification, mapped from JSON field names by Gson,
 * plus a shared all-false default.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

/**
 * @description:  创作者认证条件
 */
data class CreatorAuthConditionInfo(
    @SerializedName("hasRealNameInfo")
    val condition1: Boolean = false, // 是否通过实名认证
    @SerializedName("hasFocus")
    val condition2: Boolean = false,
    @SerializedName("hasProduction")
    val condition3: Boolean = false,
    @SerializedName("hasHighProAndAnsuer")
    val condition4: Boolean = false,
) : PoJoClass {

    /**
     * Built once on first access, in order condition1 to condition4, so index 0 is the first
     * condition.
     */
    val values by lazy {
        arrayOf(condition1, condition2, condition3, condition4)
    }

    companion object {
        private val EMPTY = CreatorAuthConditionInfo()

        fun empty(): CreatorAuthConditionInfo = EMPTY
    }
}

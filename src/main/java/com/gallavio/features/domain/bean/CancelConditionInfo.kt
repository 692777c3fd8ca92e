/*
 * Holds three boolean flags mapped from JSON by their serialized names, and shares one all-false
 * default instance through empty().
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

data class CancelConditionInfo(
    @SerializedName(value = "bindingMobileCondition")
    val condition1:Boolean = false,
    @SerializedName(value = "updPwdCondition")
    val condition2:Boolean = false,
    @SerializedName(value = "updMobileCondition")
    val condition3:Boolean = false
):PoJoClass{
    /**
     * Built on first access, in the order condition1, condition2, condition3, so array indexes
     * follow that order.
     */
    val values by lazy {
        arrayOf(condition1, condition2, condition3)
    }
    companion object{
        private val EMPTY = CancelConditionInfo()
        fun empty() = EMPTY
    }
}

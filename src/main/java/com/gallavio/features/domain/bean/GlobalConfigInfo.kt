/*
 * Carries app-wide flags and a shared base address read through Gson, with one shared default
 * instance acting as the empty marker.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

data class GlobalConfigInfo(
    @SerializedName("shareDomain") val sharedBaseUrl: String = "http://api.example/",
    val fishMarketOpen: Int = 1,
    val testCommentOpen: Int = 0
) {
    /**
     * Identity check: an equal copy built with all defaults is still not empty; only the object
     * from empty() is.
     */
    val isEmpty: Boolean
        get() = this === EMPTY

    val isNotEmpty: Boolean
        get() = this !== EMPTY

    val isMarketEnable: Boolean
        get() = fishMarketOpen == 1

    val isEvaluationEnable: Boolean
        get() = testCommentOpen == 1

    companion object {
        private val EMPTY = GlobalConfigInfo()

        fun empty(): GlobalConfigInfo = EMPTY
    }
}

/*
 * Holds a hot city read from JSON, with -1 ids and empty names as defaults, and hands out one
 * shared default instance through empty().
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem

data class HotCityInfo(
    val provinceId: Int = -1,
    val provinceName: String = String.empty(),
    val id: Int = -1,
    @SerializedName(value = "cityName")
    val name: String = String.empty()
) : BaseItem {
    val showName: String
        get() = name

    companion object {
        /**
         * Built once and shared, since every field is read-only.
         */
        private val EMPTY = HotCityInfo()

        fun empty(): HotCityInfo {
            return EMPTY
        }
    }
}

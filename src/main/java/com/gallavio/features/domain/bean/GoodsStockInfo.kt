/*
 * Whether an area has stock, parsed from the JSON field areaStockState through a boolean adapter,
 * and unavailable by default.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.utils.BooleanTypeAdapter

data class GoodsStockInfo constructor(
    @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("areaStockState") val isAvailable: Boolean = false
) {
    companion object {
        /**
         * A single shared instance, so every empty() call returns the same object.
         */
        private val EMPTY = GoodsStockInfo()

        fun empty(): GoodsStockInfo {
            return GoodsStockInfo.EMPTY
        }
    }
}

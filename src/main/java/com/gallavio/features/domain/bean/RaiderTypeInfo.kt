/*
 * Holds one category's id, name and video count, mapped from the videoTypeName and videoNumber
 * keys, and serves as a list item through BaseItem.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem

data class RaiderTypeInfo(
    /**
     游戏类别id
     */
    val id: Int = -1 ,
    /**
     游戏类别名称
     */
    @SerializedName("videoTypeName") val name: String = String.empty(),
    /**
     视频总数
     */
    @SerializedName("videoNumber") val count: Int = 0
) : BaseItem, PoJoClass {


    companion object {
        /**
         * Shared default with id -1, an empty name and a count of 0.
         */
        private val EMPTY = RaiderTypeInfo()
        fun empty() = EMPTY
    }
}

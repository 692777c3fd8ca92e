package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem

/**
 * 勋章类型
 */
data class MedalGroupInfo(
    @SerializedName("typeName")
    val name: String = String.empty(),
    @SerializedName("medalList")
    val list: List<MedalInfo> = emptyList()
) : BaseItem

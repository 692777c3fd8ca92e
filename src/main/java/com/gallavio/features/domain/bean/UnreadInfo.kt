package com.gallavio.features.domain.bean

import com.gallavio.core.utils.MessageModuleAdapter
import com.gallavio.features.data.MessageModule
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The unread message count of one message module.
 */
data class UnreadInfo(
    @JsonAdapter(MessageModuleAdapter::class)
    @SerializedName("msgModule")
    val module: MessageModule = MessageModule.None,
    val count: Int = 0
)

/*
 * Pairs a collect category with its count, using a custom Gson adapter for the type.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.gallavio.core.ui.adapter.BaseItem

data class CollectCountInfo(
    @JsonAdapter(CollectType.Adapter::class)
    val type: CollectType = CollectType.Production,
    val count: Int = 0,
) : BaseItem

package com.gallavio.features.domain.bean

/**
 * 搜索结果数据结构类
 */

data class MarketSearchResultInfo(
    val list: List<GoodsInfo> = emptyList(),
    val hasResult: Boolean = true
)

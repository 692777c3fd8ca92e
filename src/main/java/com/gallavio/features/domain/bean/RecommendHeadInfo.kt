/*
 * Holds the switch list and the marketing activity list shown in the recommend page header.
 */
package com.gallavio.features.domain.bean

import kotlinx.android.parcel.Parcelize

/**
 * 推荐首页头部，保存切换列表和营销活动列表信息
 *
 */
@Parcelize
data class RecommendHeadInfo constructor(
  val switchList: List<SwitchItem> = emptyList(),
  val activityList: List<MarketActivityInfo> = emptyList()
) : ItemInfo {
  /**
   * Fixed id, so every instance reports the same id whatever its lists hold.
   */
  override fun id() = 1

  companion object {
    private val EMPTY = RecommendHeadInfo()
    fun empty(): RecommendHeadInfo {
      return EMPTY
    }
  }
}

/*
 * Declares what haggle screens ask of a presenter: escapedTime, starting or sharing a haggle,
 * refreshing goods, and opening detail, goods or rewards.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.features.domain.bean.HaggleGoodsInfo

interface IPresent {
   fun escapedTime(): Long
   fun beginHaggling(goodsId: Int)
   fun shareToInvite(goods: HaggleGoodsInfo)
   fun toHaggleDetailFragment(haggleId: Int)
   fun updateGoodsList()
   fun toGoodsFragment(goodsId: Int)
   fun toHaggleRewardsFragment(goods: HaggleGoodsInfo)
}

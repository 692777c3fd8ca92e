/*
 * Click callbacks overloaded by item type, so advert, classify, category and market activity
 * clicks each reach their own handler.
 */
package com.gallavio.features.presentation.market

import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.GoodsCategoryInfo
import com.gallavio.features.domain.bean.GoodsClassifyInfo
import com.gallavio.features.domain.bean.MarketActivityInfo

interface IPresent {
    fun onClick(adv: AdvInfo)

    fun onClick(item: GoodsClassifyInfo)

    fun onClick(item: GoodsCategoryInfo)

    fun onClick(item: MarketActivityInfo)
}

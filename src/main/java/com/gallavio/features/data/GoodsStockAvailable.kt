/*
 * A predicate that returns a stock entry's isAvailable flag unchanged.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.GoodsStockInfo

internal object GoodsStockAvailable : (GoodsStockInfo) -> Boolean {
    override operator fun invoke(stock: GoodsStockInfo): Boolean = stock.isAvailable
}

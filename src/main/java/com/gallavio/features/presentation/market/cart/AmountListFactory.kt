/*
 * Supplies a new, empty SparseArray of GoodsAmountInfo, keyed by int, each time it is invoked.
 */
package com.gallavio.features.presentation.market.cart

import android.util.SparseArray

import com.gallavio.features.domain.bean.GoodsAmountInfo

object AmountListFactory : () -> SparseArray<GoodsAmountInfo> {

    override fun invoke(): SparseArray<GoodsAmountInfo> {
        return SparseArray()
    }
}

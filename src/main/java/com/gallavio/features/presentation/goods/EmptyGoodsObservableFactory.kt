/*
 * Each call returns a new observable holder seeded with the empty goods detail value.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.GoodsDetailInfo

internal object EmptyGoodsObservableFactory : (() -> ObservableData<GoodsDetailInfo>) {
    override fun invoke() = ObservableData(GoodsDetailInfo.empty())
}

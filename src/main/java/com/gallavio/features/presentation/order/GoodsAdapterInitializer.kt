/*
 * Creates the adapter for the order's goods list and registers a binder for OrderSubmitItem rows.
 * Tapping a row opens goods detail with that item's goods id, goods type and activity id.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.OrderSubmitItem

internal class GoodsAdapterInitializer(private val fragment: OrderSubmitFragment)
    : () -> RecyclerViewAdapter {

    override fun invoke(): RecyclerViewAdapter {
        return RecyclerViewAdapter().register(OrderSubmitItem::class.java, SubmitGoodsBinder {
            fragment.navigator.toGoodsDetailFragment(fragment, it.goodsId, it.goodsType, it.activityId)
        }).also {
            it.refresh = true
            it.collection = fragment.items
        }
    }
}

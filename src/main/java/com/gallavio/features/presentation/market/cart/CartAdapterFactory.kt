/*
 * Builds the cart's RecyclerViewAdapter by registering one binder per item class: cart goods use
 * the fragment's own binder, while empty pages, dividers and recommended goods get new binders.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.DividerInfo
import com.gallavio.core.ui.adapter.EmptyInfo
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.CartGoodsInfo
import com.gallavio.features.domain.bean.GoodsInfo

class CartAdapterFactory(val fragment: ShoppingCartFragment) : () -> RecyclerViewAdapter {

    override fun invoke(): RecyclerViewAdapter {
        return RecyclerViewAdapter()
            .register(CartGoodsInfo::class.java, fragment.binder)
            .register(EmptyInfo::class.java, EmptyPageBinder())
            .register(DividerInfo::class.java, DividerBinder())
            .register(GoodsInfo::class.java, RecommendGoodsBinder(CartGoodsDetailOpener(this)))
    }
}

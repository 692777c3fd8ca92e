/*
 * Builds the fragment's set of selected cart goods under a key made from the current user's id,
 * such as "cart#42" for user 42, and attaches NormalSelectedChangedLambda so each change reaches
 * the fragment.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.features.domain.bean.CartGoodsInfo
import com.gallavio.features.utils.CachedObservableSet

class NormalSelectedProvider(internal val fragment: ShoppingCartFragment) : () -> CachedObservableSet<CartGoodsInfo> {
    override fun invoke(): CachedObservableSet<CartGoodsInfo> {
        return CachedObservableSet<CartGoodsInfo>(
            fragment.requireContext(),
            "cart#${fragment.remote.userInfo.id}"
        )
            .withChangedAction(NormalSelectedChangedLambda(this))
    }
}

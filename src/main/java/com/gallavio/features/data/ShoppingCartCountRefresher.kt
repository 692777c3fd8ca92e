package com.gallavio.features.data

import com.gallavio.features.domain.bean.SubmitOrderResultInfo

class ShoppingCartCountRefresher(private val action: SubmitCartOrderAction) : (SubmitOrderResultInfo) -> SubmitOrderResultInfo {

    override fun invoke(result: SubmitOrderResultInfo): SubmitOrderResultInfo {
        // Refreshes the cart count after the order went through
        action.network.getShoppingCartCount()
        // The result passes through unchanged, so the caller still receives the order result.
        return result
    }
}

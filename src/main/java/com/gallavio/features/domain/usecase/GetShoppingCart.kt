/*
 * Loads the shopping cart, either for a given area or without one.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.BaseAreaInfo
import com.gallavio.features.domain.bean.ShoppingCartInfo
import javax.inject.Inject

/**
 * Get shopping cart.
 */
class GetShoppingCart @Inject constructor(private val repository: RemoteRepository) :
        UseCase<ShoppingCartInfo, GetShoppingCart.Params>() {

    override fun run(params: Params): ShoppingCartInfo {
        // When the area reports isEmpty(), the no-argument repository call is used; otherwise the
        // area is passed through to the overload that takes it.
        return if (params.area.isEmpty()) repository.getShoppingCart()
        else repository.getShoppingCart(params.area)
    }

    data class Params(val area: BaseAreaInfo)
}

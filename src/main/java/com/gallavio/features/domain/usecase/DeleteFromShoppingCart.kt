/*
 * Removes goods from the shopping cart by wrapping each id in a DeleteGoodsItem, collecting them
 * into one DeleteGoodsList and sending that single request to RemoteRepository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.DeleteGoodsItem
import com.gallavio.features.data.DeleteGoodsList
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

/**
 * 将商品移除购物车
 */
class DeleteFromShoppingCart @Inject constructor(
        private val repository: RemoteRepository
) : UseCase<Unit, DeleteFromShoppingCart.Params>() {

    /**
     * map keeps the order of ids, so [3, 7] becomes DeleteGoodsItem(3) and DeleteGoodsItem(7), and
     * an empty list sends an empty request.
     */
    override fun run(params: Params) = repository.deleteFromShoppingCart(
            DeleteGoodsList(params.ids.map { DeleteGoodsItem(it) }))

    data class Params(
            val ids: List<Int>
    )
}

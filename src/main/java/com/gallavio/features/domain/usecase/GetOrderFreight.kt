/*
 * Asks the remote repository for an order's freight from an address id and the items being
 * submitted. The freight info it returns is passed back unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.OrderFreightInfo
import com.gallavio.features.domain.bean.OrderSubmitItem
import com.gallavio.features.domain.bean.SubmitGoodsInfo
import com.gallavio.features.domain.bean.SubmitGoodsListInfo

import javax.inject.Inject

class GetOrderFreight @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<OrderFreightInfo, GetOrderFreight.Params>() {

    data class Params(val addrId: Int, val items: List<OrderSubmitItem>)

    override fun run(params: Params) = repository.getOrderFreight(
        params.run {
            /**
             * Each item keeps only its goods id, sku id and count. List order and length stay as
             * given.
             */
            SubmitGoodsListInfo(
                addrId,
                items.map { SubmitGoodsInfo(it.goodsId, it.skuId, it.goodsCount) })
        })
}

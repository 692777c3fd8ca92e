/*
 * Loads one page of a user's orders, choosing the repository call by the page type.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.OrderPageType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ItemInfo

import javax.inject.Inject

class GetOrderList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<ItemInfo>, GetOrderList.Params>() {

    data class Params(val type: OrderPageType, val page: Int, val offset: Int)

    override fun run(params: Params): List<ItemInfo> = params.run {
        /**
         * After-sales pages use their own call, which takes no type. Every other type is passed to
         * the general order list call along with page and offset.
         */
        if (type == OrderPageType.AfterSales) {
            repository.getAfterSaleList(page, offset)
        } else {
            repository.getOrderList(type, page, offset)
        }
    }
}

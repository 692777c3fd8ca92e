/*
 * Returns the detail of one order, looked up by id in the remote repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.OrderInfo
import javax.inject.Inject

class GetOrderDetail @Inject constructor(private val repository: RemoteRepository) : UseCase<OrderInfo, GetOrderDetail.Params>() {

    override fun run(params: Params): OrderInfo {
        // The id is forwarded unchanged and the repository result is returned as is.
        return repository.getOrderDetail(params.id)
    }

    data class Params(val id: Int)
}

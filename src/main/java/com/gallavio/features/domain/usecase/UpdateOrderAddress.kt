/*
 * Sends an edited delivery address to the remote repository and hands back an OrderAddressInfo as
 * the result.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.OrderAddressInfo

import javax.inject.Inject

/**
 * 更新收货地址
 */
class UpdateOrderAddress @Inject constructor(private val repository: RemoteRepository)
    : UseCase<OrderAddressInfo, UpdateOrderAddress.Params>() {

    override fun run(params: Params): OrderAddressInfo {
        repository.updateOrderAddress(params.address)
        // The result is the same object the caller passed in, whatever the repository stored.
        return params.address
    }

    data class Params(val address: OrderAddressInfo)
}

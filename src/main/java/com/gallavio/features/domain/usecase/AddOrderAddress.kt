/*
 * Use case that sends a new order address to the remote repository and returns the address info
 * the repository answers with, its return type inferred from that call.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.SubmitOrderAddressInfo
import javax.inject.Inject

class AddOrderAddress @Inject constructor(private val repository: RemoteRepository)
    : UseCase<OrderAddressInfo, AddOrderAddress.Params>() {

    override fun run(params: Params) = repository.addOrderAddress(params.address)

    data class Params(val address: SubmitOrderAddressInfo)
}

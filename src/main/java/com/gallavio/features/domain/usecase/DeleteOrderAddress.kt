/*
 * Deletes a saved delivery address by forwarding Params.addressId unchanged to
 * RemoteRepository.deleteOrderAddress. Any Int, including zero or a negative value, reaches the
 * repository unchecked.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

/**
 * 删除收货地址
 */
class DeleteOrderAddress @Inject constructor(
        private val repository: RemoteRepository
) : UseCase<Unit, DeleteOrderAddress.Params>() {

    override fun run(params: Params) = repository.deleteOrderAddress(params.addressId)

    data class Params(
            val addressId: Int
    )
}

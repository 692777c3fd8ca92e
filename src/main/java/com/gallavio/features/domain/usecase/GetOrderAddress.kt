/*
 * Returns the order address from the remote repository and takes no parameters.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.OrderAddressInfo
import javax.inject.Inject

class GetOrderAddress @Inject constructor(private val repository: RemoteRepository) : UseCase<OrderAddressInfo, None>() {

    /**
     * Delegates directly to the repository call; the result is neither changed nor cached here.
     */
    override fun run(params: None): OrderAddressInfo = repository.getOrderAddress()
}

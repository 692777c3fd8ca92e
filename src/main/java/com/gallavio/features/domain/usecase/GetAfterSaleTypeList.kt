/*
 * Fetches the after-sale types for one order detail by passing both ids from Params straight to
 * the remote repository and returning its list unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.AfterSaleType
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class GetAfterSaleTypeList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<AfterSaleType>, GetAfterSaleTypeList.Params>() {

    override fun run(params: Params): List<AfterSaleType> {
        return repository.getAfterSaleTypeList(params.orderId, params.detailId)
    }

    /**
     * Both ids are forwarded as given; this use case adds no validation or defaults.
     */
    data class Params(val orderId: Int, val detailId: Int)
}

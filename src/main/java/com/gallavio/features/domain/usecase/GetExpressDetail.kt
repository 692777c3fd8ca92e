/*
 * Gets express details for an order by handing the orderId and BusinessType from Params to
 * RemoteRepository.getExpressDetail.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.BusinessType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ExpressDetailInfo

import javax.inject.Inject

class GetExpressDetail @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<ExpressDetailInfo, GetExpressDetail.Params>() {

    override fun run(params: Params): ExpressDetailInfo {
        return repository.getExpressDetail(params.orderId, params.type)
    }

    /**
     * Both fields are passed in this order with no checks, and the BusinessType is forwarded as is
     * rather than resolved here.
     */
    data class Params(
        val orderId: Int,
        val type: BusinessType
    )

}

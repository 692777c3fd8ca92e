/*
 * Fetches payment info for one order and pay type.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.PayInfo
import com.gallavio.features.domain.bean.PayType

import javax.inject.Inject

class GetPayInfo @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<PayInfo, GetPayInfo.Params>() {

    data class Params(val orderId: Int, val payType: PayType)

    /**
     * Both values go straight to the repository, with no checks or mapping in between.
     */
    override fun run(params: Params): PayInfo {
        return repository.getPayInfo(params.orderId, params.payType)
    }
}

/*
 * Returns the order cancellation reasons that the remote repository gives for one vendor.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CancelReasonInfo
import javax.inject.Inject

class GetOrderCancelReasonList @Inject constructor(private val repository: RemoteRepository) : UseCase<List<CancelReasonInfo>, GetOrderCancelReasonList.Params>() {

    override fun run(params: Params): List<CancelReasonInfo> {
        // The vendor id from Params is forwarded unchanged, with no checks on it here.
        return repository.getOrderCancelReasonList(params.vendorId)
    }

    data class Params(val vendorId: Int)
}

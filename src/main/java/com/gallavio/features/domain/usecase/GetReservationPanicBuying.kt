/*
 * Requests reservation info for one activity id from the remote repository and returns it
 * unchanged; activityId is not checked here, so zero or negative ids pass straight through.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ReservationInfo

import javax.inject.Inject

// 预约抢购
class GetReservationPanicBuying @Inject constructor(
        private val repository: RemoteRepository
) : UseCase<ReservationInfo, GetReservationPanicBuying.Params>() {

    override fun run(params: Params): ReservationInfo {
        return repository.getReservationPanicBuying(params.activityId)
    }

    data class Params(val activityId: Int)

}

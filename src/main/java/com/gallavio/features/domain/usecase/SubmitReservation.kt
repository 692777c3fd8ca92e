/*
 * Sends a reservation for the given cycle id through the remote repository and returns Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class SubmitReservation @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<Unit, SubmitReservation.Params>() {

    override fun run(params: Params) {
        repository.submitReservation(params.cycleId)
    }

    data class Params(val cycleId: Int)

}

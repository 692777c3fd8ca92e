/*
 * Cancels an after-sale application by its id through the remote repository and returns nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class CancelAfterSaleApply @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, CancelAfterSaleApply.Params>() {

    /**
     * The id is forwarded as is, with no range check.
     */
    data class Params(val afterSaleId: Int)

    override fun run(params: Params) {
        repository.cancelAfterSaleApply(params.afterSaleId)
    }
}

/*
 * Looks up one payment order's status through the remote repository and returns just the success
 * flag of the reply.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.PayType
import javax.inject.Inject

class CheckPayStatus @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Boolean, CheckPayStatus.Params>() {

    override fun run(params: Params) = repository.getPayStatus(params.payOrderNo, params.payType).success

    /**
     * The order number and pay type are both passed to getPayStatus unchanged.
     */
    class Params(val payOrderNo: String, val payType: PayType)
}

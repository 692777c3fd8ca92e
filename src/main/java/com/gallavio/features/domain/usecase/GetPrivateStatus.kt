/*
 * Fetches the private status for one user: run passes Params.userId to
 * RemoteRepository.getPrivateStatus and returns its PrivateStatusInfo unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.PrivateStatusInfo
import javax.inject.Inject

class GetPrivateStatus @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<PrivateStatusInfo, GetPrivateStatus.Params>() {

    override fun run(params: Params) = repository.getPrivateStatus(params.userId)

    class Params(val userId: Int)
}

/*
 * Looks up an InvitationConfigInfo by a unique code string, passing the code from Params straight
 * to the remote repository and returning its result.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.InvitationConfigInfo
import javax.inject.Inject

class GetInvitationConfig @Inject constructor(private val repository: RemoteRepository)
    : UseCase<InvitationConfigInfo, GetInvitationConfig.Params>() {

    data class Params(val uniqueCode: String)

    override fun run(params: Params): InvitationConfigInfo {
        return repository.getInvitationConfig(params.uniqueCode)
    }
}

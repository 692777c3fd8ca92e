/*
 * Sends an invite for the user, question and fishpond ids to the repository, then returns
 * params.user.invited().
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.InviteUserInfo

import javax.inject.Inject

class InviteUser @Inject constructor(
    private val repository: RemoteRepository
) :
    UseCase<InviteUserInfo, InviteUser.Params>() {

    /**
     * If inviteUser throws, invited() is never reached and no updated user is returned.
     */
    override fun run(params: Params): InviteUserInfo {
        repository.inviteUser(params.user.userId, params.questionId, params.fishpondId)
        return params.user.invited()
    }

    data class Params(val user: InviteUserInfo, val questionId: Int, val fishpondId: Int)
}

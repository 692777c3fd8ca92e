/*
 * Use case that passes a group, a user and restriction settings straight to the remote
 * repository's forbiddenGroupMember call and returns nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class ForbiddenGroupMember @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Unit, ForbiddenGroupMember.Params>() {

    override fun run(params: Params) {
        repository.forbiddenGroupMember(params.groupId, params.userId, params.type, params.count, params.unit)
    }

    /**
     * The five fields are forwarded unchanged and in this order to the repository.
     */
    data class Params(val groupId:Int, val userId:Int, val type:Int, val count:Int, val unit:Int)
}

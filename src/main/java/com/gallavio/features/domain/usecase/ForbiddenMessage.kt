/*
 * Use case that, depending on the type field, either takes a group message off the shelf or
 * forwards a member restriction to the remote repository, returning nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class ForbiddenMessage @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Unit, ForbiddenMessage.Params>() {

    override fun run(params: Params) {
        // Type 0 takes the message path and ignores userId, count and unit; any other type,
        // negative values included, goes to forbiddenGroupMember and leaves msgSeq unused.
        if(params.type == 0){
            repository.offShelfMessage(params.groupId, params.msgSeq)
        }else{
            repository.forbiddenGroupMember(params.groupId, params.userId, params.type, params.count, params.unit)
        }
    }

    data class Params(
            val groupId: Int,
            val msgSeq: String,
            val userId: Int,
            val type:Int,
            val count:Int,
            val unit:Int
    )
}

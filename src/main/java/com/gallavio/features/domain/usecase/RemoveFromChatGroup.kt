/*
 * Removes a user from a chat group through the remote repository, passing the group id first and
 * the user id second.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class RemoveFromChatGroup @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, RemoveFromChatGroup.Params>() {
    override fun run(params: Params) {
        repository.removeFromGroup(params.groupId, params.userId)
    }
    data class Params(val groupId: Int, val userId: Int)
}

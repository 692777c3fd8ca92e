/*
 * Deletes a contact's delivery information by passing Params.id straight to
 * RemoteRepository.deleteContact, with no checks of its own.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

/**
 * 删除联系人收货信息
 */
class DeleteContact @Inject constructor(
        private val repository: RemoteRepository
) : UseCase<Unit, DeleteContact.Params>() {

    override fun run(params: Params) = repository.deleteContact(params.id)

    data class Params(
            val id:Int
    )
}

/*
 * Use case that asks the remote repository to add a contact by id, with isGroup telling whether it
 * is a group, and returns nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class AddContact @Inject constructor(
    private val remote: RemoteRepository
) : UseCase<Unit, AddContact.Params>() {

    override fun run(params: Params) {
        remote.addContact(params.id, params.isGroup)
    }

    data class Params(val id: Int, val isGroup: Boolean)
}

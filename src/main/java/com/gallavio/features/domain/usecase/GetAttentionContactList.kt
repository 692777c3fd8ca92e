/*
 * Builds one page of a user's attention list and converts each entry to ContactInfo.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ContactInfo
import javax.inject.Inject

class GetAttentionContactList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<ContactInfo>, GetAttentionContactList.Params>() {

    override fun run(params: Params): List<ContactInfo> {
        // The user id comes from the repository's userInfo on each run, not from Params, so the
        // list follows whichever user the repository holds then.
        return repository.getUserAttentionList(
            repository.userInfo.id, params.page, params.offset
        ).map { ContactInfo.from(it) }
    }

    data class Params(val page: Int, val offset: Int)

}

/*
 * Fetches InviteUserInfo entries for a question by passing question id, fishpond id, page and
 * offset from Params to the remote repository. The use case adds no paging logic of its own, so
 * callers choose both page and offset.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.InviteUserInfo
import javax.inject.Inject

class GetInviteList @Inject constructor(private val repository: RemoteRepository)
    : UseCase<List<InviteUserInfo>, GetInviteList.Params>() {

    data class Params(val questionId: Int, val fishpondId: Int, val page: Int, val offset: Int)

    override fun run(params: Params): List<InviteUserInfo> {
        return repository.getInviteList(params.questionId, params.fishpondId, params.page, params.offset)
    }
}

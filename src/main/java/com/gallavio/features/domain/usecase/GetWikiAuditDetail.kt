/*
 * Fetches one wiki audit's detail from the repository by the audit id in Params.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.WikiAuditDetailInfo

import javax.inject.Inject

class GetWikiAuditDetail @Inject constructor(
    private val repository: RemoteRepository
) :
    UseCase<WikiAuditDetailInfo, GetWikiAuditDetail.Params>() {

    override fun run(params: Params): WikiAuditDetailInfo =
        repository.getWikiAuditDetail(params.auditId)

    /**
     * auditId is forwarded as is; no range check is made here.
     */
    data class Params(val auditId: Int)
}

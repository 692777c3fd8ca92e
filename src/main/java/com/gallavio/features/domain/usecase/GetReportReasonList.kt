/*
 * Fetches the list of report reasons for one ReportType directly from the remote repository and
 * returns it without filtering or mapping; Params carries only that type.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.ReportType
import com.gallavio.features.domain.bean.ReasonInfo

import javax.inject.Inject

class GetReportReasonList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<ReasonInfo>, GetReportReasonList.Params>() {

    override fun run(params: Params) = repository.getReportReasonList(params.type)

    data class Params(val type: ReportType)
}

/*
 * Fetches one IncomeDetailInfo from the remote repository by id, with Params carrying that id into
 * run unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.IncomeDetailInfo
import javax.inject.Inject

class GetIncomeDetail @Inject constructor(private val repository: RemoteRepository)
    : UseCase<IncomeDetailInfo, GetIncomeDetail.Params>() {

    data class Params(val id: Int)

    override fun run(params: Params): IncomeDetailInfo {
        return repository.getIncomeDetailInfo(params.id)
    }
}

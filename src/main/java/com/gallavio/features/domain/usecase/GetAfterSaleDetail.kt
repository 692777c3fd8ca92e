/*
 * Use case that fetches the after-sale detail for one application id from the remote repository
 * and returns it directly.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.AfterSaleDetailInfo
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class GetAfterSaleDetail @Inject constructor(private val repository: RemoteRepository) :
    UseCase<AfterSaleDetailInfo, GetAfterSaleDetail.Params>() {

    override fun run(params: Params): AfterSaleDetailInfo =
        repository.getAfterSaleDetail(params.applyId)

    /**
     * applyId is the only input and goes to getAfterSaleDetail unchanged.
     */
    data class Params(val applyId: Int)

}

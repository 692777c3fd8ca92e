/*
 * Use case that returns after-sale reason options and picks the repository source by vendor: JD
 * goods get a detail-specific lookup, and all others get a list chosen by type alone.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.AfterSaleType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.ReasonInfo

import javax.inject.Inject

class GetAfterSaleReasonList @Inject constructor(private val repository: RemoteRepository) :
    UseCase<List<ReasonInfo>, GetAfterSaleReasonList.Params>() {

    override fun run(params: Params): List<ReasonInfo> =
        if(params.vendorId == GoodsDetailInfo.GOODS_VENDOR_JD)
            repository.getJDAfterSaleReasonList(params.detailId, params.type)
        else
            repository.getAfterSaleReasonList(params.type)

    data class Params(val detailId: Int, val vendorId: Int, val type: AfterSaleType)
}

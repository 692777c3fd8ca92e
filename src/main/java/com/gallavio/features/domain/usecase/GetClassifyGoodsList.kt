/*
 * Fetches one page of goods for a chosen classification, picking the repository call by type and
 * passing page and offset through unchanged. Only four types are handled; any other type throws
 * instead of returning a list.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsClassifyInfo
import com.gallavio.features.domain.bean.GoodsInfo
import javax.inject.Inject

class GetClassifyGoodsList @Inject constructor(private val repository: RemoteRepository) :
        UseCase<List<GoodsInfo>, GetClassifyGoodsList.Params>() {

    override fun run(params: Params): List<GoodsInfo> {
        // For example, type HotSale with vendorId 5, page 2 and offset 20 calls
        // getHotSaleGoodsList(5, 2, 20).
        return when (params.type) {
            GoodsClassifyInfo.SelfSupport ->
                repository.getSelfSupportGoodsList(params.page, params.offset)
            GoodsClassifyInfo.NewProducts ->
                repository.getNewProductsGoodsList(params.page, params.offset)
            // Only this branch reads vendorId; the other three ignore it.
            GoodsClassifyInfo.HotSale ->
                repository.getHotSaleGoodsList(params.vendorId, params.page, params.offset)
            GoodsClassifyInfo.Featured ->
                repository.getFeaturedGoodsList(params.page, params.offset)
            else -> throw IllegalArgumentException("Not accept ${params.type}")
        }
    }

    /**
     * vendorId must be supplied even for types that never use it.
     */
    data class Params(val type: GoodsClassifyInfo, val vendorId: Int, val page: Int, val offset: Int)
}

/*
 * Asks RemoteRepository for a CouponPageInfo matching a list of goods being submitted, passing the
 * whole SubmitGoodsInfo list through unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CouponPageInfo
import com.gallavio.features.domain.bean.SubmitGoodsInfo

import javax.inject.Inject

class GetCouponList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<CouponPageInfo, GetCouponList.Params>() {
                                
    override fun run(params: GetCouponList.Params): CouponPageInfo {
        return repository.getCouponList(params.goodsList)
    }

    /**
     * Holds the goods the coupon page is computed for; no filtering and no check for an empty list
     * happen here.
     */
    data class Params(
        val goodsList: List<SubmitGoodsInfo>
    )

}

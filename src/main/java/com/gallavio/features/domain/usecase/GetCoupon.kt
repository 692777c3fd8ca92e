/*
 * Looks up one coupon's details by id: the couponId in Params is handed unchanged to
 * RemoteRepository.getCouponInfo, and the CouponInfo it returns is passed back as is.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CouponInfo

import javax.inject.Inject

class GetCoupon @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<CouponInfo, GetCoupon.Params>() {
                                
    override fun run(params: GetCoupon.Params): CouponInfo {
        return repository.getCouponInfo(params.couponId)
    }

    data class Params(
        val couponId: Int
    )

}

package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsDetailInfo
import javax.inject.Inject

class SubmitExpressInfo @Inject constructor(private val repository: RemoteRepository): UseCase<Unit, SubmitExpressInfo.Params>()    {

    data class Params(val afterSaleId: Int, val vendorId: Int, val expressId: Int, val expressNo: String)

    /**
     * Passes the after-sale id, express id and express number to the repository unchanged, to JD's
     * route for goods that JD supplies.
     */
    override fun run(params: Params) {
        if (params.vendorId == GoodsDetailInfo.GOODS_VENDOR_JD)
            repository.submitExpressInfoToJD(params.afterSaleId, params.expressId, params.expressNo)
        else
            repository.submitExpressInfo(params.afterSaleId, params.expressId, params.expressNo)
    }
}

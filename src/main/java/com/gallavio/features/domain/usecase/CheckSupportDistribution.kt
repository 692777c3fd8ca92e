/*
 * Reports whether one goods item can be delivered to an area by asking the repository which of the
 * listed goods are unsupported there.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.BaseAreaInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import javax.inject.Inject

class CheckSupportDistribution @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Boolean, CheckSupportDistribution.Params>() {

    /**
     * An OrderAddressInfo is queried by its own id and any other area by province, city and
     * country ids; an empty unsupported list yields true.
     */
    override fun run(params: Params) = if (params.area is OrderAddressInfo) {
        repository.filterNotSupportGoodsList(
            params.area.id,
            listOf(params.goodsId)
        ).isEmpty()
    } else {
        repository.filterNotSupportGoodsList(
            params.area.provinceId,
            params.area.cityId,
            params.area.countryId,
            listOf(params.goodsId)
        ).isEmpty()
    }

    class Params(val goodsId: Int, val area: BaseAreaInfo)
}

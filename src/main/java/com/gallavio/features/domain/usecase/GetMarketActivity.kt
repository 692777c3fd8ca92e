/*
 * Loads market activity info for a goods list type by choosing between the group and spike
 * repository calls; the type is the only input.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.GoodsListType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.MarketActivityInfo
import javax.inject.Inject

class GetMarketActivity @Inject constructor(private val repository: RemoteRepository) : UseCase<MarketActivityInfo, GetMarketActivity.Params>() {
    override fun run(params: Params): MarketActivityInfo {
       // Any type other than GROUP or SPIKE throws IllegalArgumentException with the type in its
       // message.
       return when(params.type) {
            GoodsListType.GROUP -> repository.getGroupActivityInfo()
            GoodsListType.SPIKE -> repository.getSpikeActivityInfo()
            else -> throw IllegalArgumentException("Not support this ${params.type}")
        }
    }

    data class Params(val type: GoodsListType)
}

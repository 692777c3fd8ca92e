/*
 * Loads one goods detail from the remote repository. The goods type in Params chooses which
 * repository call to make, and every branch returns the same GoodsDetailInfo type.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.GoodsType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsDetailInfo

import javax.inject.Inject

/**
 * 商品详情
 */
class GetGoodsDetail @Inject constructor(private val repository: RemoteRepository) :
    UseCase<GoodsDetailInfo, GetGoodsDetail.Params>() {
    /**
     * Each branch makes a single repository call, and its exceptions propagate unchanged.
     */
    override fun run(params: Params): GoodsDetailInfo {
        return when (params.type) {
            // HAGGLE and GROUP use only the id, while LOTTERY and SPIKE also send activityId.
            GoodsType.HAGGLE -> repository.getHaggleGoodsDetail(params.id)
            GoodsType.LOTTERY -> repository.getLotteryGoodsDetail(params.id, params.activityId)
            GoodsType.GROUP -> repository.getGroupGoodsDetail(params.id)
            GoodsType.SPIKE -> repository.getSpikeGoodsDetail(params.id, params.activityId)
            else -> repository.getNormalGoodsDetail(params.id)
        }
    }

    /**
     * activityId is required even for types that ignore it, so haggle, group and normal lookups
     * must still supply a value.
     */
    data class Params(val id: Int, val type: GoodsType, val activityId: Int)
}

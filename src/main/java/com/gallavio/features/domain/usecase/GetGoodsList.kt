package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.GoodsListType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsClassifyInfo
import com.gallavio.features.domain.bean.ItemInfo
import javax.inject.Inject

class GetGoodsList @Inject constructor(
    private val repository: RemoteRepository,
    private val getClassifyGoodsList: GetClassifyGoodsList
) : UseCase<List<ItemInfo>, GetGoodsList.Params>() {

    override fun run(params: Params): List<ItemInfo> {
        // vendorId is read only by the CLASSIFY branch, and GROUP and NEWBIE ignore itemId. Any
        // other GoodsListType throws IllegalArgumentException instead of returning an empty list.
        return when (params.type) {
            GoodsListType.GROUP -> repository.getGroupGoodsList(params.currPage, params.offset)
            GoodsListType.CATEGORY -> repository.getCategoryGoodsList(params.itemId, params.currPage, params.offset)
            // CLASSIFY passes itemId through GoodsClassifyInfo.valueOf and calls the other use
            // case's run directly, inside this call.
            GoodsListType.CLASSIFY -> getClassifyGoodsList.run(
                GetClassifyGoodsList.Params(
                    GoodsClassifyInfo.valueOf(params.itemId), params.vendorId, params.currPage, params.offset
                )
            )
            GoodsListType.NEWBIE -> repository.getNewbieGoodsList(params.currPage, params.offset)
            GoodsListType.COUPON -> repository.getCouponGoodsList(params.itemId, params.currPage, params.offset)
            else -> throw IllegalArgumentException("Not support goods type ${params.type}")
        }
    }

    data class Params(val type: GoodsListType, val itemId: Int, val vendorId: Int, val currPage: Int, val offset: Int)
}

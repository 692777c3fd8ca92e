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
        // vendorId is read only by the CLASSIFY branch, and GROUP and NEWBIE ignore itemsId. Any
        // other GoodsListType throws IllegalArgumentException instead of returning an empty list.
        return when (params.type) {
            GoodsListType.GROUP -> repository.getGroupGoodsList(params.page, params.offset)
            GoodsListType.CATEGORY -> repository.getCategoryGoodsList(params.itemsId, params.page, params.offset)
            // CLASSIFY passes itemsId through GoodsClassifyInfo.valueOf and calls the other use
            // case's run directly, inside this call.
            GoodsListType.CLASSIFY -> getClassifyGoodsList.run(
                GetClassifyGoodsList.Params(
                    GoodsClassifyInfo.valueOf(params.itemsId), params.vendorId, params.page, params.offset
                )
            )
            GoodsListType.NEWBIE -> repository.getNewbieGoodsList(params.page, params.offset)
            GoodsListType.COUPON -> repository.getCouponGoodsList(params.itemsId, params.page, params.offset)
            else -> throw IllegalArgumentException("Not support goods type ${params.type}")
        }
    }

    data class Params(val type: GoodsListType, val itemsId: Int, val vendorId: Int, val page: Int, val offset: Int)
}

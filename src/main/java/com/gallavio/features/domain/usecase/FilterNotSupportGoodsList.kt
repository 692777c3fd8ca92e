/*
 * Returns the ids of goods that the repository reports as unsupported for an address. When the
 * request is rejected with the not-supported code, the goods are read from the error instead.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.exception.Failure
import com.gallavio.core.interactor.UseCase
import com.gallavio.core.utils.ResponseCode
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsInfo
import javax.inject.Inject

class FilterNotSupportGoodsList @Inject constructor(private val repository: RemoteRepository) :
        UseCase<List<Int>, FilterNotSupportGoodsList.Params>() {

    override fun run(params: Params): List<Int> {
        return try {
            repository.filterNotSupportGoodsList(params.addressId, params.goodsIds)
        } catch (e: Failure.ResponseError) {
            // For this code the error result carries the unsupported goods
            if (e.code == ResponseCode.NOT_SUPPORT_DISTRIBUTION_ERROR_CODE) {
                // The error result is untyped, so anything other than a list rethrows the error.
                // Elements that are not GoodsInfo are skipped, so a list holding one GoodsInfo
                // with goodsId 3 and a string yields [3].
                val list = e.result
                if (list is List<*>) {
                    list.filterIsInstance<GoodsInfo>().map { it.goodsId }
                } else throw e
            } else throw e
        }
    }

    data class Params(val addressId: Int, val goodsIds: List<Int>)
}

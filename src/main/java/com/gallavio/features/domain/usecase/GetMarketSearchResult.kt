/*
 * Runs a paged market search and reports whether it found matches. One specific response error
 * code is treated not as a failure but as a no-result answer whose error payload still carries
 * goods to show.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.exception.Failure
import com.gallavio.core.interactor.UseCase
import com.gallavio.core.utils.ResponseCode
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.MarketSearchResultInfo

import javax.inject.Inject

class GetMarketSearchResult @Inject constructor(private val repository: RemoteRepository) :
    UseCase<MarketSearchResultInfo, GetMarketSearchResult.Params>() {

    override fun run(params: Params): MarketSearchResultInfo {
        //错误码30047时,从异常中获取结果
        return try {
             MarketSearchResultInfo(
                repository.getMarketSearchResult(params.text, params.page, params.offset),
                true
            )
        } catch (e: Failure.ResponseError) {
            // Only that code with a List target is recovered, keeping just its GoodsInfo elements
            // and setting hasResult to false. Any other error, or a non-list target, is rethrown.
            if (e.code == ResponseCode.MARKET_SEARCH_HAS_NO_RESULTS_ERROR_CODE) {
                val target = e.target
                if (target is List<*>) {
                    MarketSearchResultInfo(list = target.filterIsInstance<GoodsInfo>(), hasResult = false)
                } else throw e
            } else throw  e

        }
    }

    data class Params(val text: String, val hasResult: Boolean, val page: Int, val offset: Int)
}

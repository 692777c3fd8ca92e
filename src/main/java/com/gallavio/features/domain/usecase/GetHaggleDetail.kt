/*
 * Fetches the detail of a single haggle by its id from the remote repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.HaggleGoodsInfo
import javax.inject.Inject

class GetHaggleDetail @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<HaggleGoodsInfo, GetHaggleDetail.Params>() {

    /**
     * Returns HaggleGoodsInfo, the same type that GetHaggleGoodsList yields for each item;
     * haggleId is passed on without validation.
     */
    override fun run(params: Params): HaggleGoodsInfo {
        return repository.getHaggleDetail(params.haggleId)
    }

    data class Params(val haggleId: Int)
}

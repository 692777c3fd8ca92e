/*
 * Starts haggling on one goods item through the remote repository and returns the HaggleGoodsInfo
 * it gives back.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.HaggleGoodsInfo

import javax.inject.Inject

class BeginHaggling @Inject constructor(private val repository: RemoteRepository)
    : UseCase<HaggleGoodsInfo, BeginHaggling.Params>() {

    /**
     * The repository's result is returned as is; nothing is mapped or checked here.
     */
    override fun run(params: Params): HaggleGoodsInfo {
        return repository.beginHaggling(params.goodsId)
    }

    data class Params(val goodsId: Int) {}
}

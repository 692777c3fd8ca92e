package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.AdvListInfo
import javax.inject.Inject

class GetMarketAdvList @Inject constructor(private val repository: RemoteRepository) : UseCase<AdvListInfo, None>() {

    /**
     * The fish market ad type is fixed here. Callers pass None, so they cannot choose another value.
     */
    override fun run(params: None): AdvListInfo = repository.getRecommendAdvList(AdvInfo.ADV_TYPE_FISH_MARKET)
}

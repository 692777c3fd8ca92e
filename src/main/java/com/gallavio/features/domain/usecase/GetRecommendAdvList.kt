/*
 * Requests the advertisement list for the recommend slot, fixing the type to
 * AdvInfo.ADV_TYPE_RECOMMEND, so callers pass no parameters and get the repository's AdvListInfo
 * unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.AdvListInfo

import javax.inject.Inject

class GetRecommendAdvList @Inject constructor(private val repository: RemoteRepository) : UseCase<AdvListInfo, None>() {
    override fun run(params: None) = repository.getRecommendAdvList(AdvInfo.ADV_TYPE_RECOMMEND)
}

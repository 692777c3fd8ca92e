/*
 * Fetches the spike activity's market info from the repository, taking no input and returning the
 * repository's MarketActivityInfo unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.MarketActivityInfo
import javax.inject.Inject

class GetSpikeActivityInfo @Inject constructor(private val repository: RemoteRepository) :
        UseCase<MarketActivityInfo, None>() {

    override fun run(params: None): MarketActivityInfo {
        return repository.getSpikeActivityInfo()
    }
}

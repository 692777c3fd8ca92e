/*
 * Fetches the list of spike activities from the repository; it takes no input and passes no page
 * or offset, so each call asks for the list in one request.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.SpikeActivityInfo
import javax.inject.Inject

/**
 * Query spike activity list.
 */
class GetSpikeActivityList @Inject constructor(private val repository: RemoteRepository) :
        UseCase<List<SpikeActivityInfo>, None>() {

    override fun run(params: None): List<SpikeActivityInfo> {
        return repository.getSpikeActivityList()
    }
}

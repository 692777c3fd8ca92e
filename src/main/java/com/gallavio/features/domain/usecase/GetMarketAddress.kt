/*
 * Fetches the market address string from the remote repository; it takes no input, so callers pass
 * None and get the string unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class GetMarketAddress @Inject constructor(private val repository: RemoteRepository) : UseCase<String, None>() {

    override fun run(params: None): String = repository.getMarketAddress()
}

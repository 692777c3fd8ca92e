/*
 * Fetches a browse count as an Int for an address and location pair, forwarding both strings to
 * the remote repository unchanged and in that order.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class GetLocationBrowseCount @Inject constructor(private val repository: RemoteRepository) : UseCase<Int, GetLocationBrowseCount.Params>() {
    override fun run(params: Params): Int {
        return repository.getLocationBrowseCount(params.address, params.location)
    }

    data class Params(val address: String, val location: String)
}

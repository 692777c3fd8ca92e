/*
 * Fetches location details for an address and location pair by forwarding both strings to the
 * remote repository and returning its result as is.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.LocationDetailInfo
import javax.inject.Inject

class GetLocationInfo @Inject constructor(private val repository: RemoteRepository) : UseCase<LocationDetailInfo, GetLocationInfo.Params>() {
    override fun run(params: Params): LocationDetailInfo {
        return repository.getLocationInfo(params.address, params.location)
    }

    /**
     * Has the same two fields as GetLocationBrowseCount.Params, but is a separate type.
     */
    data class Params(val address: String, val location: String)
}

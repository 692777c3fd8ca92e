/*
 * Fetches one announcement by its id from the remote repository and returns it unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondAnnouncementInfo
import javax.inject.Inject

class GetAnnouncementDetail @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<FishpondAnnouncementInfo, GetAnnouncementDetail.Params>() {

    override fun run(params: Params): FishpondAnnouncementInfo {
        return repository.getFishpondAnnouncementById(params.id)
    }

    /**
     * The id reaches the repository as is; no range check happens here.
     */
    data class Params(val id: Int)
}

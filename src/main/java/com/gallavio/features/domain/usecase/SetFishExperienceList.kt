/*
 * Sends a list of ExperienceSubmitInfo to RemoteRepository.setFishExperienceList in a single call,
 * as a use case yielding Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ExperienceSubmitInfo
import javax.inject.Inject

class SetFishExperienceList @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SetFishExperienceList.Params>() {

    /**
     * The whole list goes in one call, and an empty list is passed on as it is with no filtering
     * here.
     */
    override fun run(params: Params) = repository.setFishExperienceList(params.submit)

    data class Params(val submit: List<ExperienceSubmitInfo>)
}

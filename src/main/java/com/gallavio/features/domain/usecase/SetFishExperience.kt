/*
 * Wraps RemoteRepository.setFishExperience as a use case that takes a fishpond id and one
 * ExperienceInfo through Params and yields Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ExperienceInfo
import javax.inject.Inject

class SetFishExperience @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SetFishExperience.Params>() {

    /**
     * Both Params fields go to the repository unchanged, and the repository's return value becomes
     * the result.
     */
    override fun run(params: Params) = repository.setFishExperience(params.fishpondId, params.experience)

    data class Params(val fishpondId: Int, val experience: ExperienceInfo)
}

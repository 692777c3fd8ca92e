/*
 * Fetches the list of fishing technique experiences from the remote repository. The use case takes
 * no input, so callers pass None as its parameter.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ExperienceInfo

import javax.inject.Inject

/**
 * 体验渔技列表
 */
class GetFishExperienceList @Inject constructor(private val repository: RemoteRepository):UseCase<List<ExperienceInfo>, None>() {
    /**
     * The repository's list is returned unchanged.
     */
    override fun run(params: None): List<ExperienceInfo> =
            repository.getFishExperienceList()
}

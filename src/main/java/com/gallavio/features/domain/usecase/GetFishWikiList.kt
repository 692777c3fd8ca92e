/*
 * Fetches the full fish wiki list from the remote repository. The use case needs no input, so
 * callers pass None as its parameter.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishWikiInfo

import javax.inject.Inject

/**
 * Wiki列表
 */
class GetFishWikiList @Inject constructor(private val repository: RemoteRepository) :UseCase<List<FishWikiInfo>, None>() {
    /**
     * The list comes back exactly as the repository returns it.
     */
    override fun run(params: None): List<FishWikiInfo> =
            repository.getFishWikiList()
}

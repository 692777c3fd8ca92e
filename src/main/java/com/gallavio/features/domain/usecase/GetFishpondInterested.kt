/*
 * Fetches the fishponds the user follows from the remote repository. GetFishpondPickList also uses
 * it to split followed ponds from the rest.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondInfo

import javax.inject.Inject

/**
 * 关注的鱼塘
 */
class GetFishpondInterested @Inject constructor(private val repository: RemoteRepository) :
    UseCase<List<FishpondInfo>, None>() {
    /**
     * The list is returned unchanged.
     */
    override fun run(params: None): List<FishpondInfo> =
            repository.getFishpondInterested()
}

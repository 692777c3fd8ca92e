/*
 * Fetches the list of fishponds that still need completing from the remote repository. The use
 * case takes no input, so callers pass None.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ToCompleteFishpondList

import javax.inject.Inject

/**
 * 待完善的鱼塘列表
 */
class GetFishpondToComplete @Inject constructor(private val repository: RemoteRepository) :
    UseCase<ToCompleteFishpondList, None>() {
    /**
     * The repository result is returned unchanged.
     */
    override fun run(params: None): ToCompleteFishpondList =
            repository.getFishpondToComplete()
}

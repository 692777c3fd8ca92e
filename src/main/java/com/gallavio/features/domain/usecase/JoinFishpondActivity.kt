/*
 * Marks a fishpond activity as joined by calling the remote repository, then updates that same
 * item in place and returns it.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondActivityInfo

import javax.inject.Inject

class JoinFishpondActivity @Inject constructor(private val repository: RemoteRepository) : UseCase<FishpondActivityInfo, JoinFishpondActivity.Params>() {
    override fun run(params: Params): FishpondActivityInfo {
        // An already joined item sends no request and is returned unchanged, so calling twice
        // never counts the user twice.
        if (!params.item.isJoined) {
            repository.joinFishpondActivity(params.item.id)
            // These run only after the repository call returns; if it throws, the item keeps its
            // old state.
            params.item.isJoined = true
            params.item.joinedCount += 1
        }
        return params.item
    }

    data class Params(val item: FishpondActivityInfo)
}

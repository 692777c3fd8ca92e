/*
 * Fetches the medal list for a given user id directly from the remote repository and returns the
 * result unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.MedalListInfo

import javax.inject.Inject

class GetMedalList @Inject constructor(private val repository: RemoteRepository) :
    UseCase<MedalListInfo, GetMedalList.Params>() {

    override fun run(params: Params): MedalListInfo {

        return repository.getMedalList(
            params.userId
        )
    }

    data class Params(val userId: Int)
}

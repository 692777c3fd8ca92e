/*
 * Fetches one medal's detail for a user by passing the user id, medal id and medal type straight
 * to the remote repository, without transforming the result.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.MedalDetailInfo

import javax.inject.Inject

class GetMedalDetail @Inject constructor(private val repository: RemoteRepository) :
    UseCase<MedalDetailInfo, GetMedalDetail.Params>() {

    override fun run(params: Params): MedalDetailInfo {

        return repository.getMedalDetailInfo(
            params.userId,
            params.medalId,
            params.medalType
        )
    }

    data class Params(val userId: Int, val medalId: Int, val medalType: Int)
}

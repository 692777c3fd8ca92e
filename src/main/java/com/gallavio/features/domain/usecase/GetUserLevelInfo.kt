/*
 * Use case that takes a user id in its Params and returns that user's level configuration, fetched
 * from the remote repository without change.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.UserLevelConfigInfo
import javax.inject.Inject

class GetUserLevelInfo @Inject constructor(private val repository: RemoteRepository) :
    UseCase<UserLevelConfigInfo, GetUserLevelInfo.Params>() {

    override fun run(params: Params) = repository.getUserLevelInfo(params.userId)

    data class Params(val userId: Int)
}

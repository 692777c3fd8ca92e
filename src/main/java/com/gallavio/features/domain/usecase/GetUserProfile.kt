/*
 * Fetches a user's profile from the repository by the user id in Params.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.UserProfileInfo

import javax.inject.Inject

class GetUserProfile @Inject constructor(
    private val repository: RemoteRepository
) :
    UseCase<UserProfileInfo, GetUserProfile.Params>() {

    /**
     * Returns the repository result unchanged.
     */
    override fun run(params: Params): UserProfileInfo = repository.getUserProfile(params.userId)

    data class Params(val userId: Int)
}

/*
 * Returns the currentUser property of RemoteRepository as a UserInfo; it reads a property rather
 * than calling a fetch method, and it takes no parameters.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.UserInfo

import javax.inject.Inject

class GetCurrentUser @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<UserInfo, None>() {

    override fun run(params: None): UserInfo {
        return repository.currentUser
    }

}

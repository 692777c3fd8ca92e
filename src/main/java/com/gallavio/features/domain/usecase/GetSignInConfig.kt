/*
 * Fetches the sign-in configuration from the repository with no input, returning the repository's
 * SignInConfigInfo as it is without further work.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.SignInConfigInfo
import javax.inject.Inject

class GetSignInConfig @Inject constructor(private val repository: RemoteRepository) :
        UseCase<SignInConfigInfo, None>() {

    override fun run(params: None): SignInConfigInfo {
        return repository.getSignInConfig()
    }
}

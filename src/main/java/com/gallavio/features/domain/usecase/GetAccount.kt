/*
 * Use case that takes no input, marked by None, and returns the AccountInfo from the remote
 * repository's getAccount call.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AccountInfo

import javax.inject.Inject

class GetAccount @Inject constructor(private val repository: RemoteRepository)
    : UseCase<AccountInfo, None>() {
    override fun run(params: None): AccountInfo =
        repository.getAccount()
}

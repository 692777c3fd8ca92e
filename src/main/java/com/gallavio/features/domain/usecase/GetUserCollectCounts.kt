/*
 * Use case that takes no parameters and passes straight through to the remote repository,
 * returning its list of user collect counts unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CollectCountInfo
import javax.inject.Inject

class GetUserCollectCounts @Inject constructor(private val repository: RemoteRepository) :
    UseCase<List<CollectCountInfo>, None>() {

    override fun run(params: None): List<CollectCountInfo> = repository.getUserCollectCounts()
}

/*
 * Fetches the home fishpond list as FishpondDetailInfo items from the remote repository in a
 * single call that takes no parameters and does no paging.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondDetailInfo
import javax.inject.Inject

class GetHomeFishpondList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<FishpondDetailInfo>, None>() {

    override fun run(params: None) = repository.getHomeFishpondList()
}

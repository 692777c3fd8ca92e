/*
 * Fetches the reward list from the remote repository and returns it as is; the use case takes no
 * input, so callers pass None as its parameter.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.RewardListInfo

import javax.inject.Inject

class GetRewardList @Inject constructor(
        private val repository: RemoteRepository
) : UseCase<RewardListInfo, None>() {

    override fun run(params: None): RewardListInfo {
        return repository.getRewardList()
    }

}

/*
 * Retrieves the append reward list from the remote repository with no input; run ignores None and
 * returns the result unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.RewardListInfo
import javax.inject.Inject

class GetAppendRewardList @Inject constructor(private val repository: RemoteRepository) :
    UseCase<RewardListInfo, None>() {

    override fun run(params: None): RewardListInfo {
        return repository.getAppendRewardList()
    }
}

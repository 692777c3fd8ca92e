/*
 * Fetches the lottery configuration from the remote repository; it takes no input, so callers pass
 * None and get the repository's result back unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.LotteryConfigInfo
import javax.inject.Inject

class GetLotteryConfig @Inject constructor(private val repository: RemoteRepository) : UseCase<LotteryConfigInfo, None>() {
    override fun run(params: None): LotteryConfigInfo {
        return repository.getLotteryConfig()
    }
}

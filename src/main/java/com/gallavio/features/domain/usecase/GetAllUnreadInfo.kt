/*
 * Combines two unread counters from the remote repository into a single AllUnreadInfo, so callers
 * get both values from one use case call.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AllUnreadInfo
import javax.inject.Inject

class GetAllUnreadInfo @Inject constructor(private val repository: RemoteRepository) :
    UseCase<AllUnreadInfo, None>() {

    override fun run(params: None): AllUnreadInfo {
        // The overall count is read first and the per-module count second, both from repository
        // properties on each run.
        return AllUnreadInfo(
            repository.unreadMsgCount,
            repository.moduleUnreadMsgCount
        )
    }
}

/*
 * Returns the per-module unread message counts straight from the remote repository and takes no
 * parameters.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.UnreadInfo
import javax.inject.Inject

class GetModuleUnreadMsgCount @Inject constructor(private val repository: RemoteRepository) : UseCase<List<UnreadInfo>, None>() {

    /**
     * Reads the repository property on each run, so nothing is cached here.
     */
    override fun run(params: None): List<UnreadInfo> = repository.moduleUnreadMsgCount
}

/*
 * Fetches the group chat status from the remote repository, taking no input and returning the
 * repository's GroupChatStatusInfo unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GroupChatStatusInfo
import javax.inject.Inject

class GetGroupChatStatus @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<GroupChatStatusInfo, None>() {

    override fun run(params: None) = repository.getGroupChatStatus()
}

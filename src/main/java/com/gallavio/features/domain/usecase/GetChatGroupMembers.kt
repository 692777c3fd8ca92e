/*
 * Fetches the members of one chat group remotely, passing the group id through unchanged and
 * returning the repository's list as is.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GroupMemberInfo
import javax.inject.Inject

/**
 * @Description 获取群聊成员
 */
class GetChatGroupMembers @Inject constructor(private val repository: RemoteRepository) :
        UseCase<List<GroupMemberInfo>, GetChatGroupMembers.Params>() {
    override fun run(params: Params): List<GroupMemberInfo> {
        return repository.getChatGroupMembers(params.groupId)
    }

    /**
     * groupId is forwarded unchecked, so any value, including zero or negative, reaches the
     * repository.
     */
    data class Params(val groupId: Int)
}

/*
 * Loads a chat group's info and, when asked, its member list, setting members on that same object
 * before returning it.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ChatGroupInfo

import javax.inject.Inject

class GetChatGroupInfo @Inject constructor(private val repository: RemoteRepository) : UseCase<ChatGroupInfo, GetChatGroupInfo.Params>() {

  override fun run(params: Params) = repository.getChatGroupInfo(params.groupId).apply {
    // Members take a second repository call, so they load only when loadMembers is true; by
    // default it is false and members stay as the first call left them.
    if (params.loadMembers) members = repository.getChatGroupMembers(params.groupId)
  }

  data class Params(val groupId: Int, val loadMembers: Boolean = false)
}

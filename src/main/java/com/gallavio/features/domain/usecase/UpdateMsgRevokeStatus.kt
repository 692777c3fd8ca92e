/*
 * Asks the remote repository to change the revoke status of one message, identified by its group
 * chat id and its msgSeq string, and returns nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

/**
 * 更改消息撤回状态
 */
class UpdateMsgRevokeStatus @Inject constructor(private val repository: RemoteRepository)
    : UseCase<Unit, UpdateMsgRevokeStatus.Params>() {

    override fun run(params: Params) {
        repository.updateMsgRevokeStatus(params.groupChatId, params.msgSeq)
    }

    data class Params(val groupChatId: Int, val msgSeq: String)
}

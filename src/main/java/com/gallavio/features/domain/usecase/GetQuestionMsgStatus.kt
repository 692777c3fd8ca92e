/*
 * Fetches a question message's status by passing the group chat id and message sequence from
 * Params unchanged to the remote repository, with no checks or mapping.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.QuestionMsgStatusInfo

import javax.inject.Inject

class GetQuestionMsgStatus @Inject constructor(private val repository: RemoteRepository) : UseCase<QuestionMsgStatusInfo, GetQuestionMsgStatus.Params>() {

    override fun run(params: Params) = repository.getQuestionMsgStatus(params.groupChatId, params.msgSeq)

    data class Params
    (
            val groupChatId: Int,
            val msgSeq: String
    )
}

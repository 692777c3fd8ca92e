/*
 * Looks up a question, returned as a ProductionInfo, from a group id plus a message sequence
 * string; both are taken from Params and forwarded unchanged to getQuestionByMsgSeq.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ProductionInfo
import javax.inject.Inject

class GetQuestionByMsgSeq @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<ProductionInfo, GetQuestionByMsgSeq.Params>() {

    override fun run(params: Params) = repository.getQuestionByMsgSeq(params.groupId, params.msgSeq)

    data class Params(val groupId: Int, val msgSeq: String)
}

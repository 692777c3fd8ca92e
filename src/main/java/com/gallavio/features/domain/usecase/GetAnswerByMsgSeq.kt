/*
 * Finds the answer tied to a message by passing the group id and the message sequence to the
 * remote repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AnswerInfo
import javax.inject.Inject

class GetAnswerByMsgSeq @Inject constructor(private val repository: RemoteRepository) :
    UseCase<AnswerInfo, GetAnswerByMsgSeq.Params>() {

    override fun run(params: Params) = repository.getAnswerByMsgSeq(params.groupId, params.msgSeq)

    /**
     * msgSeq is a String while groupId is an Int, so callers must keep the sequence in string
     * form.
     */
    data class Params(val groupId: Int, val msgSeq: String)

}

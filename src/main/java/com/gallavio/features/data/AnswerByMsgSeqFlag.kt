/*
 * Sets isCurrentUser by comparing the answer's userId with network.user, which is read when
 * invoked rather than fixed at construction.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AnswerInfo

class AnswerByMsgSeqFlag(private val network: RemoteRepository.Network) :
    (AnswerInfo) -> AnswerInfo {

    override fun invoke(answer: AnswerInfo): AnswerInfo {
        answer.isCurrentUser = answer.userId == network.user.id
        return answer
    }


}

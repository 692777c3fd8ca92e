/*
 * Fetches one answer by group chat and message sequence, sent as the groupChatId and msgSeq query
 * parameters. The imported invoke extension receives AnswerInfo.empty() and an AnswerByMsgSeqFlag,
 * which marks whether the answer belongs to network.user.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.UserInfo

class AnswerByMsgSeqRequest(
    private val network: RemoteRepository.Network,
    private val groupId: Int,
    private val msgSeq: String
) : (UserInfo) -> AnswerInfo {

    override fun invoke(user: UserInfo): AnswerInfo {
        return network.api.getAnswerByMsgSeq(
            query(
                "groupChatId" to groupId,
                "msgSeq" to msgSeq
            )
        )(AnswerInfo.empty(), AnswerByMsgSeqFlag(network))
    }


}

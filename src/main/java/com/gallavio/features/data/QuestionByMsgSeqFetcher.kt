/*
 * Looks up a question by group chat id and message sequence, passing both as query parameters,
 * with ProductionInfo.empty() supplied as the fallback to the invoke extension.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * RemoteRepository.Network.getQuestionByMsgSeq
 *
 * @param it 我的信息
 * @return 转换后数据
 */
internal class QuestionByMsgSeqFetcher(
    private val network: RemoteRepository.Network,
    private val groupId: Int,
    private val msgSeq: String
) : (UserInfo) -> ProductionInfo {

    override fun invoke(user: UserInfo): ProductionInfo {
        // The block sets ownership by comparing the result's userId with network.user.id.
        return network.api.getQuestionByMsgSeq(
            query(
                "groupChatId" to groupId,
                "msgSeq" to msgSeq
            )
        ).invoke(ProductionInfo.empty()) { data ->
            data.isCurrentUser = data.userId == network.user.id
            data
        }
    }

}

/*
 * Adapts a GroupQuestionInfo into a question-type chat message bean. Every identity and display
 * getter reads straight from info, and user and group ids are passed through aliasId first. The
 * message body is built lazily from the question text, and isMine compares the aliased sender
 * against the IM SDK's current login user.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.GroupQuestionInfo
import com.gallavio.features.domain.bean.MessageType
import com.gallavio.features.utils.aliasId
import com.tencent.imsdk.v2.V2TIMManager

class RocQuestionMessageBean(
    val info: GroupQuestionInfo
) : QuestionMessageBean() {

    /**
     * Built on the first read and the same instance is returned afterwards. Its content is
     * whatever info.questionContent held at that first access.
     */
    val message: CustomMessageInfo by lazy {
        CustomMessageInfo(messageType = MessageType.QUESTION_MSG, content = info.questionContent)
    }

    override val messageInfo: CustomMessageInfo
        get() = message

    override fun isSelf(): Boolean {
        // Returns a fixed false and does not consult isMine, which does look at the sender.
        return false
    }

    override fun getUserId(): String {
        return info.fromUserId.aliasId()
    }

    override fun getGroupId(): String {
        return info.groupChatId.aliasId()
    }

    override fun getSender(): String {
        return info.fromUserId.aliasId()
    }

    /**
     * The message id is the question's msgSeq as given, with no aliasing.
     */
    override fun getId(): String {
        return info.msgSeq
    }

    override fun getNickName(): String {
        return info.nickName
    }

    override fun getFaceUrl(): String {
        return info.headPhoto
    }

    /**
     * sender resolves to getSender(), so this compares fromUserId after aliasId with loginUser.
     */
    override val isMine: Boolean
        get() = sender == V2TIMManager.getInstance().loginUser

    override fun getMessageTime(): Long {
        // A fixed -1 is returned, because no timestamp is taken from info.
        return -1
    }

    init {
        this.fixStatus()
    }
}

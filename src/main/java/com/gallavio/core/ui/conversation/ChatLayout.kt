/*
 * Extends the chat view with app-specific behaviour. Report, revoke, title-change and exit events
 * are forwarded to callbacks set by the host, and deletes are confirmed through a popup first.
 * Question and reply messages are built as group custom messages carrying CustomMessageInfo JSON.
 * Role JSON set through setCustomRole is attached as cloud custom data to each outgoing message.
 * The remaining setters switch the input bar between usable and showing a notice for blacklist,
 * bans, cancellation and exits.
 */
package com.gallavio.core.ui.conversation

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StringRes

import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.toJson
import com.gallavio.core.ui.popup.DeletePopup
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.CustomStatusInfo
import com.gallavio.features.domain.bean.MessageType
import com.gallavio.features.presentation.chat.getShortSeq
import com.gallavio.features.presentation.chat.QuestionMessageBean
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

class ChatLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChatView(context, attrs, defStyleAttr) {

    /**
     * These stay null until the host sets them, and each event is dropped while its callback is
     * null.
     */
    private var onMessageReportedListener: ((Int, TUIMessageBean) -> Unit)? = null
    private var onMessageRevokedListener: ((Int, TUIMessageBean) -> Unit)? = null
    private var onTitleChangedAction: ((String) -> Unit)? = null
    private var onExitChatCallback: (() -> Unit)? = null

    /**
     * JSON of the last CustomStatusInfo passed to setCustomRole. While null, messages are sent
     * without cloud custom data.
     */
    private var roleInfo: String? = null
    private var isInputDisable = false
    private var inBlacklist = false

    /**
     * Built on the first delete request, then reused for later ones.
     */
    private val deletePopup by lazy {
        DeletePopup(context).message(R.string.text_alert_delete_chat_message)
    }

    fun setOnMessageReportedListener(listener: ((Int, TUIMessageBean) -> Unit)?) {
        this.onMessageReportedListener = listener
    }

    fun setOnExitChatCallback(callback: (() -> Unit)? = null) {
        this.onExitChatCallback = callback
    }

    fun setOnMessageRevokedListener(listener: ((Int, TUIMessageBean) -> Unit)?) {
        this.onMessageRevokedListener = listener
    }

    override fun deleteMessage(position: Int, msg: TUIMessageBean) {
        // The base delete runs only from the popup's delete action, so dismissing the popup leaves
        // the message in place.
        deletePopup.withDeleteAction { super.deleteMessage(position, msg) }.showPopupWindow()
    }

    fun setTitleChangedAction(action: ((String) -> Unit)?) {
        onTitleChangedAction = action
    }

    override fun onFriendNameChanged(newName: String?) {
        // A null name is ignored, so the title callback only ever receives a non-null string.
        newName?.let { onTitleChangedAction?.invoke(newName) }
    }

    override fun onGroupNameChanged(newName: String?) {
        newName?.let { onTitleChangedAction?.invoke(newName) }
    }

    override fun onMessageRevoked(position: Int, message: TUIMessageBean) {
        onMessageRevokedListener?.invoke(position, message)
    }

    override fun reportMessage(position: Int, msg: TUIMessageBean) {
        onMessageReportedListener?.invoke(position, msg)
    }

    /**
     * The input text becomes the content of a QUESTION_MSG CustomMessageInfo. That object is
     * serialized to JSON and wrapped as a group custom message.
     */
    override fun createQuestionMessage(inputText: String): TUIMessageBean {
        // 入参：CustomMessageInfo，返回：TUIMessageBean（官方的message类型）
        return ChatMessageBuilder.buildMessage(
            ChatMessageBuilder.buildGroupCustomMessage(
                CustomMessageInfo(content = inputText, messageType = MessageType.QUESTION_MSG).toJson()
            )
        )
    }

    override fun createReplyMessage(msg: TUIMessageBean, replyText: String): TUIMessageBean {
        // Text messages are quoted as "nickname: text" and become REPLY_MSG. Question messages
        // quote their title, or an empty string when messageInfo is null, and become ANSWER_MSG.
        // Both cases carry the replied message's short sequence as replyId, and other types fall
        // back to the base reply. Example: replying "ok" to "hi" from nickname A gives content "A:
        // hi" and replyContent "ok".
        return when (msg) {
            is TextMessageBean -> ChatMessageBuilder.buildMessage(
                ChatMessageBuilder.buildGroupCustomMessage(
                    CustomMessageInfo(
                        content = msg.nickName + ": " + msg.text, replyContent = replyText,
                        replyId = msg.getShortSeq(), messageType = MessageType.REPLY_MSG,
                    ).toJson()
                )
            )

            is QuestionMessageBean -> ChatMessageBuilder.buildMessage(
                ChatMessageBuilder.buildGroupCustomMessage(
                    CustomMessageInfo(
                        content = msg.messageInfo?.title ?: String.empty(),
                        replyContent = replyText,
                        replyId = msg.getShortSeq(),
                        messageType = MessageType.ANSWER_MSG,
                    ).toJson()
                )
            )

            else -> super.createReplyMessage(msg, replyText)
        }
    }

    override fun sendMessage(msg: TUIMessageBean?, retry: Boolean) {
        msg?.let {
            roleInfo?.let { info ->
                val message: V2TIMMessage? = it.v2TIMMessage
                // Overwrites any cloud custom data already on the underlying message with the role
                // JSON.
                message?.cloudCustomData = info
            }
        }
        // Reached even when msg is null, so null handling is left to the base class.
        super.sendMessage(msg, retry)
    }

    override fun onExitChat() {
        onExitChatCallback?.invoke()
    }

    fun setCustomRole(status: CustomStatusInfo) {
        this.roleInfo = status.toJson()
    }

    /**
     * The stored flag is only read back by isInBlacklist. The input state itself is pushed to
     * inputLayout.
     */
    fun setInBlacklist(inBlacklist: Boolean) {
        this.inBlacklist = inBlacklist
        // The notice text changes only when enabling. Passing false re-enables input and hides the
        // notice but keeps its old text.
        if (inBlacklist) {
            inputLayout.setNoticeText(R.string.text_chat_in_blacklist)
        }
        inputLayout.disableInput(inBlacklist)
        inputLayout.setNoticeTextEnable(inBlacklist)
    }

    fun setBanned(isBanned: Boolean, isGroup: Boolean = false) {
        if (isBanned) {
            // isGroup only picks the notice wording for a ban.
            if (isGroup) {
                inputLayout.setNoticeText(R.string.text_group_chat_banned)
            } else {
                inputLayout.setNoticeText(R.string.text_private_banned)
            }
        }
        inputLayout.disableInput(isBanned)
        inputLayout.setNoticeTextEnable(isBanned)
    }

    fun setForbiddenChat(isForbidden: Boolean) {
        if (isForbidden) {
            inputLayout.setNoticeText(R.string.text_forbidden_chat)
        }
        inputLayout.disableInput(isForbidden)
        inputLayout.setNoticeTextEnable(isForbidden)
    }

    fun setCanceled(isCanceled: Boolean) {
        if (isCanceled) {
            inputLayout.setNoticeText(R.string.text_chat_to_canceld)
        }
        inputLayout.disableInput(isCanceled)
        inputLayout.setNoticeTextEnable(isCanceled)
    }

    /**
     * Always disables input. Calling disableInput(false) or another setter with false re-enables
     * it.
     */
    fun setBanPublish() {
        inputLayout.setNoticeText(R.string.text_not_support_send)
        inputLayout.disableInput(true)
        inputLayout.setNoticeTextEnable(true)
    }

    fun setExited(@StringRes noticeText: Int) {
        inputLayout.setNoticeText(noticeText)
        inputLayout.disableInput(true)
        inputLayout.setNoticeTextEnable(true)
    }

    fun disableInput(disable: Boolean) {
        // Only this method updates isInputDisable. The blacklist, ban and other setters disable
        // the input layout without changing what isInputDisable reports.
        isInputDisable = disable
        inputLayout.disableInput(disable)
    }

    fun setNoticeTextEnable(enable: Boolean) {
        inputLayout.setNoticeTextEnable(enable)
    }

    override fun isInputDisable(): Boolean {
        return isInputDisable
    }

    fun isInBlacklist(): Boolean {
        return inBlacklist
    }

}

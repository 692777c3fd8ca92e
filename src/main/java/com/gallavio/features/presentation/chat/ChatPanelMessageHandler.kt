/*
 * Handles a message event from the chat panel. The type argument is ignored, and a null message
 * does nothing. Otherwise it either opens the fragment's forbidden popup, bound to a
 * ForbiddenMessageAction for that message, or opens the report-reason screen.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.features.data.ReportType
import com.gallavio.features.utils.toId
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * 聊天面板消息事件处理
 */
class ChatPanelMessageHandler(
    private val fragment: ChatGroupFragment,
    private val isAdmin: Boolean

) : (Int, TUIMessageBean?) -> Unit {
    override fun invoke(type: Int, target: TUIMessageBean?) {
        target?.let {
            // Three cases fall through to reporting: an admin viewer tapping another admin's
            // message, a non-admin viewer tapping any message, and a sender whose status says
            // admin.
            when {
                // 发送者不是管理员且 isAdmin 时显示禁言弹窗，否则进入举报页面
                !it.getStatusInfo().isAdmin && isAdmin -> fragment.forbiddenPopup
                    .withAction(ForbiddenMessageAction(fragment, it))
                    .showPopupWindow()
                else -> fragment.navigator.toReportReasonFragment(
                    fragment,
                    ReportType.ChatGroup,
                    it.sender.toId(),
                    it.getShortSeq(),
                    fragment.groupId,
                    it.onGetDisplayString()
                )
            }
        }
    }

}

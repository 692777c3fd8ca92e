// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: a
// message as the chat kit shows it, made from an IM SDK message by ChatMessageBuilder.buildMessage.
// A bean may also be made by the app without an SDK message (then fixStatus marks it sent).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    public static final int MSG_STATUS_SENDING = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
    public static final int MSG_STATUS_SEND_SUCCESS = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
    public static final int MSG_STATUS_SEND_FAIL = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
    public static final int MSG_STATUS_REVOKE = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;

    private V2TIMMessage v2TIMMessage;
    private int status;
    private Object customRole;

    /** Takes the SDK message and its status; onProcessMessage then reads the body. */
    public void setCommonAttribute(V2TIMMessage msg) {
        this.v2TIMMessage = msg;
        this.status = msg.getStatus();
    }

    public abstract void onProcessMessage(V2TIMMessage msg);

    /** The short text for this message in lists and notifications. */
    public abstract String onGetDisplayString();

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage != null ? v2TIMMessage.getMsgID() : null;
    }

    public String getSender() {
        return v2TIMMessage != null ? v2TIMMessage.getSender() : null;
    }

    public String getUserId() {
        return v2TIMMessage != null ? v2TIMMessage.getUserID() : null;
    }

    public String getGroupId() {
        return v2TIMMessage != null ? v2TIMMessage.getGroupID() : null;
    }

    /** The sender's nickname, or its id when it has none. */
    public String getNickName() {
        String nick = v2TIMMessage != null ? v2TIMMessage.getNickName() : null;
        return nick != null && !nick.isEmpty() ? nick : getSender();
    }

    public String getFaceUrl() {
        return v2TIMMessage != null ? v2TIMMessage.getFaceUrl() : null;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public boolean isGroup() {
        String group = getGroupId();
        return group != null && !group.isEmpty();
    }

    /** Seconds; -1 when unknown. */
    public long getMessageTime() {
        return v2TIMMessage != null ? v2TIMMessage.getTimestamp() : -1;
    }

    /** The SDK's element type (V2TIMMessage.V2TIM_ELEM_TYPE_*). */
    public int getMsgType() {
        return v2TIMMessage != null ? v2TIMMessage.getElemType() : 0;
    }

    public String getExtra() {
        return onGetDisplayString();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** A bean without an SDK message was not sent through this kit: it counts as sent. */
    public void fixStatus() {
        status = v2TIMMessage != null ? v2TIMMessage.getStatus() : MSG_STATUS_SEND_SUCCESS;
    }

    /** What the app attaches to show the sender's role. */
    public Object getCustomRole() {
        return customRole;
    }

    public void setCustomRole(Object customRole) {
        this.customRole = customRole;
    }
}

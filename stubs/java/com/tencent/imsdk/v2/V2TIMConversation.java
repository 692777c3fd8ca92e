// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: one conversation of the
// on-device store (one-to-one with a user, or a group), with its last message and unread count.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final int type;
    final String targetID;
    V2TIMMessage lastMessage;
    int unreadCount;
    long orderKey;
    long seq;
    final List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(int type, String targetID) {
        this.type = type;
        this.targetID = targetID;
        this.conversationID = (type == V2TIM_C2C ? "c2c_" : "group_") + targetID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? targetID : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? targetID : null;
    }

    /** The peer's nickname when known, else its id; a group shows its id. */
    public String getShowName() {
        V2TIMUserFullInfo peer = type == V2TIM_C2C ? V2TIMManager.getInstance().profile(targetID) : null;
        return peer != null && peer.getNickName() != null && !peer.getNickName().isEmpty() ? peer.getNickName() : targetID;
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo peer = type == V2TIM_C2C ? V2TIMManager.getInstance().profile(targetID) : null;
        return peer != null ? peer.getFaceUrl() : null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    /** Larger is more recent. */
    public long getOrderKey() {
        return orderKey;
    }

    public int getRecvOpt() {
        return type == V2TIM_GROUP ? V2TIMManager.getMessageManager().receiveOpt(targetID) : V2TIMMessageManager.V2TIM_RECEIVE_MESSAGE;
    }
}

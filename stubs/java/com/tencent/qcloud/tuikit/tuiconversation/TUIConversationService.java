// Stand-in for Tencent TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which no
// registry serves: follows the conversations of the on-device IM store and tells the app's event adapter
// of new and changed ones and of the total unread count; gives the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.ConversationEventListener;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationService {
    private static TUIConversationService instance;

    private ConversationEventListener eventListener;

    private TUIConversationService() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                if (eventListener != null) eventListener.onNewConversation(convert(conversationList));
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                if (eventListener != null) eventListener.onConversationChanged(convert(conversationList));
            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                if (eventListener != null) eventListener.updateTotalUnreadMessageCount(totalUnreadCount);
            }
        });
    }

    public static synchronized TUIConversationService getInstance() {
        if (instance == null) instance = new TUIConversationService();
        return instance;
    }

    public void setCustomEventAdapter(ConversationEventListener listener) {
        this.eventListener = listener;
    }

    /** The logged-in user's conversations, most recent first; those the app put on top come first. */
    public void getConversationList(final IUIKitCallback<List<ConversationInfo>> callback) {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                List<ConversationInfo> list = convert(conversations);
                List<ConversationInfo> top = new ArrayList<>();
                for (ConversationInfo info : list) {
                    if (eventListener != null && eventListener.isTopConversation(info.getId())) {
                        info.setTop(true);
                        top.add(info);
                    }
                }
                list.removeAll(top);
                list.addAll(0, top);
                callback.onSuccess(list);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIConversation", code, desc);
            }
        });
    }

    private static List<ConversationInfo> convert(List<V2TIMConversation> conversations) {
        List<ConversationInfo> list = new ArrayList<>();
        for (V2TIMConversation c : conversations) {
            ConversationInfo info = new ConversationInfo();
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setId(group ? c.getGroupID() : c.getUserID());
            info.setConversationId(c.getConversationID());
            info.setGroup(group);
            info.setTitle(c.getShowName());
            if (c.getFaceUrl() != null) info.getIconUrlList().add(c.getFaceUrl());
            info.setUnRead(c.getUnreadCount());
            info.setLastMessage(c.getLastMessage());
            info.setLastMessageTime(c.getLastMessage() != null ? c.getLastMessage().getTimestamp() : 0);
            info.setOrderKey((int) c.getOrderKey());
            list.add(info);
        }
        return list;
    }
}

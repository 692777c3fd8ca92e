// Stand-in for Tencent TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which no
// registry serves: what the app is told about conversations and asked about them (the app's
// SimpleConversationEventAdapter implements it).
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface ConversationEventListener {
    void onNewConversation(List<ConversationInfo> conversationList);

    void onConversationChanged(List<ConversationInfo> conversationList);

    void updateTotalUnreadMessageCount(long totalUnreadCount);

    void onFriendRemarkChanged(String identify, String remark);

    int getUnreadTotal();

    boolean isTopConversation(String id);

    void setConversationTop(String id, boolean isTop, IUIKitCallback<Void> callBack);

    void deleteConversation(String id);

    void deleteConversation(String conversationId, boolean clearMessage);
}

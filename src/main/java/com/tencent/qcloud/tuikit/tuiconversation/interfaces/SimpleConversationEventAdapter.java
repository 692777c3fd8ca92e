/*
 * Implements every conversation event callback as an empty body, so a subclass overrides only the
 * events it needs. The two query methods return fixed defaults instead of reading any state.
 */
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

/**
 * Conversation event callback
 */
public class SimpleConversationEventAdapter implements ConversationEventListener {
    @Override
    public void onNewConversation(List<ConversationInfo> conversationList) {}

    @Override
    public void onConversationChanged(List<ConversationInfo> conversationList) {}


    @Override
    public void updateTotalUnreadMessageCount(long totalUnreadCount) {}

    @Override
    public void onFriendRemarkChanged(String identify, String remark) {}

    /**
     * Returns 0 whatever the actual state, so callers see no unread messages unless a subclass
     * overrides this.
     */
    @Override
    public int getUnreadTotal() {
        return 0;
    }

    /**
     * Reports every id, null included, as not pinned.
     */
    @Override
    public boolean isTopConversation(String id) {
        return false;
    }

    /**
     * Does nothing and never invokes callBack, so a caller waiting on it gets neither success nor
     * error.
     */
    @Override
    public void setConversationTop(final String id, boolean isTop, IUIKitCallback<Void> callBack) {

    }

    @Override
    public void deleteConversation(String id) {
    }

    /**
     * Ignores both arguments; clearMessage has no effect here.
     */
    @Override
    public void deleteConversation(String conversationId, boolean clearMessage) {

    }
}

// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: conversation events.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    /** The unread count over all conversations but those whose group receive option is "no notify". */
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}

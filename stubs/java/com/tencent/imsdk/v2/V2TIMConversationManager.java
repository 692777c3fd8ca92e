// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: the conversations of the
// logged-in user, kept in memory per user (a conversation appears with its first message).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds conversations only in memory, one map per logged-in user, so they are lost when the
 * process ends, whereas the real SDK keeps them in its local database and syncs them with the IM
 * server.
 */
public class V2TIMConversationManager {
    private final Map<String, Map<String, V2TIMConversation>> byUser = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private long order;

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Most recent first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> list;
        synchronized (this) {
            Map<String, V2TIMConversation> all = current();
            if (all == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            list = new ArrayList<>(all.values());
        }
        // The whole list comes back in one call, unlike the SDK, whose getConversationList pages
        // by a next sequence and a count.
        Collections.sort(list, (a, b) -> Long.compare(b.orderKey, a.orderKey));
        callback.onSuccess(list);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(totalUnread());
    }

    synchronized Map<String, V2TIMConversation> current() {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) return null;
        Map<String, V2TIMConversation> all = byUser.get(user);
        if (all == null) {
            all = new LinkedHashMap<>();
            byUser.put(user, all);
        }
        return all;
    }

    /** The conversation with a user (userID) or a group (groupID); null when absent and not to be created. */
    synchronized V2TIMConversation find(String userID, String groupID, boolean create) {
        Map<String, V2TIMConversation> all = current();
        if (all == null) return null;
        boolean group = groupID != null && !groupID.isEmpty();
        V2TIMConversation probe = new V2TIMConversation(group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C,
                group ? groupID : userID);
        V2TIMConversation found = all.get(probe.conversationID);
        if (found == null && create) {
            all.put(probe.conversationID, probe);
            found = probe;
        }
        return found;
    }

    synchronized long nextOrder() {
        return ++order;
    }

    void stored(V2TIMConversation conversation, boolean created) {
        List<V2TIMConversation> one = Collections.singletonList(conversation);
        V2TIMManager.onMain(() -> {
            for (V2TIMConversationListener l : listeners) {
                if (created) l.onNewConversation(one);
                else l.onConversationChanged(one);
            }
        });
        notifyTotalUnread();
    }

    void changed(V2TIMConversation conversation) {
        stored(conversation, false);
    }

    void notifyTotalUnread() {
        long total = totalUnread();
        V2TIMManager.onMain(() -> {
            for (V2TIMConversationListener l : listeners) l.onTotalUnreadMessageCountChanged(total);
        });
    }

    /** Groups set to another receive option than "receive" do not count. */
    long totalUnread() {
        long total = 0;
        synchronized (this) {
            Map<String, V2TIMConversation> all = current();
            if (all == null) return 0;
            for (V2TIMConversation c : all.values()) {
                if (c.getRecvOpt() == V2TIMMessageManager.V2TIM_RECEIVE_MESSAGE) total += c.unreadCount;
            }
        }
        return total;
    }
}

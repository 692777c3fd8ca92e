// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: creates messages and
// stores them in the conversations of the on-device store. A sent message gets the sender, the next
// sequence number of its conversation and the server time; a message from another user (put in with
// insert*MessageToLocalStorage, standing in for what the server would push) counts as unread and reaches
// the V2TIMAdvancedMsgListeners.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates and stores messages only in memory, and calls each callback on the caller's thread
 * before returning, whereas the real SDK goes through the IM server and answers asynchronously.
 */
public class V2TIMMessageManager {
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> groupOpts = new ConcurrentHashMap<>();
    private final Random random = new Random();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        msg.imageElem = new V2TIMImageElem(imagePath);
        return msg;
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        msg.videoElem = new V2TIMVideoElem(videoFilePath, snapshotPath, duration);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem(data, description, extension);
        return msg;
    }

    /** To a user (receiver) or a group (groupID); the callback gets the stored message. Returns its id. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        // Nothing leaves the device: the message is stored and reported as sent at once, with no
        // upload progress and no network failure, unlike the SDK's send, which delivers through
        // the server.
        return insert(message, receiver, groupID, self, callback);
    }

    public String insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        return insert(msg, userID, null, sender, callback);
    }

    public String insertGroupMessageToLocalStorage(V2TIMMessage msg, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        return insert(msg, null, groupID, sender, callback);
    }

    private String insert(V2TIMMessage msg, String userID, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        String self = V2TIMManager.getInstance().getLoginUser();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (self == null || sender == null || (!toGroup && (userID == null || userID.isEmpty()))) {
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no login, sender or receiver");
            return null;
        }
        boolean created;
        V2TIMConversation conversation;
        synchronized (conversations) {
            created = conversations.find(userID, groupID, false) == null;
            conversation = conversations.find(userID, groupID, true);
            V2TIMUserFullInfo profile = V2TIMManager.getInstance().profile(sender);
            msg.sender = sender;
            msg.self = sender.equals(self);
            msg.read = msg.self;
            msg.nickName = profile != null ? profile.getNickName() : null;
            msg.faceUrl = profile != null ? profile.getFaceUrl() : null;
            msg.userID = toGroup ? null : userID;
            msg.groupID = toGroup ? groupID : null;
            msg.seq = ++conversation.seq;
            msg.timestamp = V2TIMManager.getInstance().getServerTime();
            // The id is made up here from the sequence, the server time and a random number,
            // whereas the SDK assigns its own message ids.
            msg.msgID = msg.seq + "-" + msg.timestamp + "-" + (random.nextInt(Integer.MAX_VALUE));
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            conversation.messages.add(msg);
            conversation.lastMessage = msg;
            conversation.orderKey = conversations.nextOrder();
            if (!msg.self) conversation.unreadCount++;
        }
        conversations.stored(conversation, created);
        if (!msg.self) V2TIMManager.onMain(() -> {
            for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(msg);
        });
        if (callback != null) callback.onSuccess(msg);
        return msg.msgID;
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(userID, null, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(null, groupID, count, lastMsg, callback);
    }

    /** Newest first, older than lastMsg when given. */
    private void history(String userID, String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (conversations) {
            if (conversations.current() == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMConversation conversation = conversations.find(userID, groupID, false);
            if (conversation != null) {
                int end = lastMsg == null ? conversation.messages.size() : conversation.messages.indexOf(lastMsg);
                for (int i = end - 1; i >= 0 && result.size() < count; i--) result.add(conversation.messages.get(i));
            }
        }
        callback.onSuccess(result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(userID, null, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(null, groupID, callback);
    }

    private void markRead(String userID, String groupID, V2TIMCallback callback) {
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        V2TIMConversation conversation;
        boolean changed;
        synchronized (conversations) {
            conversation = conversations.find(userID, groupID, false);
            changed = conversation != null && conversation.unreadCount > 0;
            if (conversation != null) {
                conversation.unreadCount = 0;
                for (V2TIMMessage m : conversation.messages) m.read = true;
            }
        }
        if (changed) conversations.changed(conversation);
        if (callback != null) callback.onSuccess();
    }

    /** Only one's own stored messages can be revoked. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        V2TIMConversation conversation = conversations.find(msg.userID, msg.groupID, false);
        // No time window is checked, unlike the IM service, which by default refuses to revoke a
        // message older than two minutes.
        if (conversation == null || !msg.self || !conversation.messages.contains(msg)) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "not an own stored message");
            return;
        }
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        conversations.changed(conversation);
        V2TIMManager.onMain(() -> {
            for (V2TIMAdvancedMsgListener l : listeners) l.onRecvMessageRevoked(msg.msgID);
        });
        if (callback != null) callback.onSuccess();
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        for (V2TIMMessage msg : messages) {
            V2TIMConversation conversation;
            synchronized (conversations) {
                conversation = conversations.find(msg.userID, msg.groupID, false);
                // Removal is from this in-memory list only, whereas the SDK deletes the messages
                // from local storage and the cloud.
                if (conversation == null || !conversation.messages.remove(msg)) continue;
                int size = conversation.messages.size();
                conversation.lastMessage = size == 0 ? null : conversation.messages.get(size - 1);
                if (!msg.read && conversation.unreadCount > 0) conversation.unreadCount--;
            }
            conversations.changed(conversation);
        }
        if (callback != null) callback.onSuccess();
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        groupOpts.put(self + "/" + groupID, opt);
        V2TIMManager.getConversationManager().notifyTotalUnread();
        if (callback != null) callback.onSuccess();
    }

    int receiveOpt(String groupID) {
        Integer opt = groupOpts.get(V2TIMManager.getInstance().getLoginUser() + "/" + groupID);
        return opt == null ? V2TIM_RECEIVE_MESSAGE : opt;
    }
}

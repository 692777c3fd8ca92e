// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// chat's data side. It loads the conversation's messages from the on-device IM store, sends new ones into
// it, takes in messages that arrive for the conversation while it is open (marking them read), and keeps
// the list that the ChatView's MessageAdapter shows.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the open chat's messages from the on-device IM store and keeps them in a list that
 * MessageAdapter shows. Unlike TUIKit's presenter, which loads a conversation page by page as the
 * user scrolls back, this stub asks for the whole history in one call (a count of
 * Integer.MAX_VALUE) and has no paging. It also adds sent messages to the list and updates or
 * removes them when a send, revoke or delete call returns. While listening, messages that arrive
 * for this chat are added too.
 */
public abstract class ChatPresenter {
    public interface SendMessageListener {
        void onStartSend();

        void onMessageLoadComplete();
    }

    private static final String MODULE = "TUIChat";

    protected ChatInfo chatInfo;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private SendMessageListener sendMessageListener;
    private boolean listening;

    private final V2TIMAdvancedMsgListener receiver = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo == null || !chatInfo.getId().equals(isGroup() ? msg.getGroupID() : msg.getUserID())) return;
            messages.add(ChatMessageBuilder.buildMessage(msg));
            refresh(MessageAdapter.DATA_CHANGE_TYPE_ADD_BACK, 1);
            markRead();
        }

        @Override
        public void onRecvMessageRevoked(String msgID) {
            for (int i = 0; i < messages.size(); i++) {
                if (msgID.equals(messages.get(i).getId())) {
                    messages.get(i).setStatus(TUIMessageBean.MSG_STATUS_REVOKE);
                    refresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, i);
                }
            }
        }
    };

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setSendMessageListener(SendMessageListener listener) {
        this.sendMessageListener = listener;
    }

    /** The adapter that shows this presenter's list. */
    public void setMessageAdapter(MessageAdapter adapter) {
        this.adapter = adapter;
        adapter.onDataSourceChanged(messages);
        refresh(MessageAdapter.DATA_CHANGE_TYPE_REFRESH, 0);
    }

    protected boolean isGroup() {
        return chatInfo.getType() == ChatInfo.TYPE_GROUP;
    }

    /** Loads the whole conversation (oldest first), marks it read and listens for new messages. */
    public void loadMessage() {
        if (chatInfo == null) return;
        if (!listening) {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(receiver);
            listening = true;
        }
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> history) {
                messages.clear();
                for (V2TIMMessage msg : history) messages.add(ChatMessageBuilder.buildMessage(msg));
                Collections.reverse(messages);
                refresh(MessageAdapter.DATA_CHANGE_TYPE_REFRESH, 0);
                markRead();
                if (sendMessageListener != null) sendMessageListener.onMessageLoadComplete();
            }

            @Override
            public void onError(int code, String desc) {
                if (sendMessageListener != null) sendMessageListener.onMessageLoadComplete();
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null, callback);
        }
    }

    /** Stops taking in new messages (the chat was closed). */
    public void exit() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(receiver);
        listening = false;
    }

    private void markRead() {
        if (isGroup()) V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        else V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }

    /**
     * Sends into this chat. A new message joins the list whether it was stored or failed (a failed one
     * shows as failed); a retried one is already there.
     */
    public void sendMessage(final TUIMessageBean bean, final boolean retry, final IUIKitCallback<TUIMessageBean> callback) {
        if (bean == null || chatInfo == null) {
            if (callback != null) callback.onError(MODULE, V2TIMManager.ERR_INVALID_PARAMETERS, "no message or no chat");
            return;
        }
        if (sendMessageListener != null) sendMessageListener.onStartSend();
        bean.setStatus(TUIMessageBean.MSG_STATUS_SENDING);
        if (!retry) {
            messages.add(bean);
            refresh(MessageAdapter.DATA_CHANGE_TYPE_ADD_BACK, 1);
        }
        V2TIMManager.getMessageManager().sendMessage(bean.getV2TIMMessage(), isGroup() ? null : chatInfo.getId(),
                isGroup() ? chatInfo.getId() : null, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        bean.setStatus(msg.getStatus());
                        refresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, messages.indexOf(bean));
                        if (callback != null) callback.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        bean.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                        refresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, messages.indexOf(bean));
                        if (callback != null) callback.onError(MODULE, code, desc);
                    }
                });
    }

    /** onSent runs once the message is stored. */
    public void sendMessageWithCallback(TUIMessageBean bean, boolean retry, final Runnable onSent) {
        sendMessage(bean, retry, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                if (onSent != null) onSent.run();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /** position: index in the list. */
    public void deleteMessage(final int position, final TUIMessageBean bean) {
        if (bean.getV2TIMMessage() == null) return;
        V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(bean.getV2TIMMessage()), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                int index = messages.indexOf(bean);
                if (index < 0) return;
                messages.remove(index);
                refresh(MessageAdapter.DATA_CHANGE_TYPE_DELETE, index);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void revokeMessage(final int position, final TUIMessageBean bean, final IUIKitCallback<Void> callback) {
        V2TIMManager.getMessageManager().revokeMessage(bean.getV2TIMMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                bean.setStatus(TUIMessageBean.MSG_STATUS_REVOKE);
                refresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, messages.indexOf(bean));
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        });
    }

    private void refresh(int type, int value) {
        if (adapter != null && (type != MessageAdapter.DATA_CHANGE_TYPE_UPDATE || value >= 0)) adapter.onViewNeedRefresh(type, value);
    }
}

// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: a chat
// screen's view (res/layout/tuikit_chat_view.xml): a title, the conversation's messages (MessageRecyclerView,
// drawn by MessageAdapter) and the input (InputView). Its presenter keeps the messages in the on-device IM
// store. The overridable members are where the app changes what a chat does (which message a question or
// a reply becomes, what delete, revoke and report do, what happens when the chat is closed to this user).
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnRoleSetCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ChatView extends LinearLayout {
    /** TUICore events that close a group chat to this user; their param "groupId" names the group. */
    private static final String EVENT_GROUP = "eventGroup";
    private static final String[] EVENT_GROUP_CLOSED = {"eventExitGroup", "eventMemberKickedGroup",
            "eventMemberGroupDismiss", "eventMemberGroupRecycle"};

    private final TextView titleBar;
    private final MessageRecyclerView messageLayout;
    private final TextView unreadBadge;
    private final InputView inputLayout;
    private final MessageAdapter adapter = new MessageAdapter();
    private ChatPresenter presenter;
    private ChatInfo chatInfo;
    private boolean showUnreadCount;
    private int unseen;
    private boolean detached;

    private final ITUINotification groupClosed = new ITUINotification() {
        @Override
        public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
            if (chatInfo != null && param != null && chatInfo.getId().equals(String.valueOf(param.get("groupId")))) onExitChat();
        }
    };

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.tuikit_chat_view, this, true);
        titleBar = findViewById(R.id.tuikit_title_bar);
        messageLayout = findViewById(R.id.tuikit_message_list);
        unreadBadge = findViewById(R.id.tuikit_unread_badge);
        inputLayout = findViewById(R.id.tuikit_input);
        messageLayout.setChatView(this);
        inputLayout.setChatView(this);
        unreadBadge.setOnClickListener(v -> messageLayout.scrollToEnd());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onMessagesAdded(itemCount);
            }

            @Override
            public void onChanged() {
                messageLayout.scrollToEnd();
            }
        });
        messageLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (atEnd()) showUnseen(0);
            }
        });
    }

    /** Puts the message list's adapter in (before setPresenter and setChatInfo). */
    public void initDefault() {
        messageLayout.setAdapter(adapter);
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageAdapter(adapter);
    }

    /** Opens the chat: shows its name and loads its messages (the presenter tells its listener when done). */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setText(chatInfo.getChatName());
        if (presenter != null) {
            presenter.setChatInfo(chatInfo);
            presenter.loadMessage();
        }
        TUICore.unRegisterEvent(groupClosed);
        if (chatInfo.getType() == ChatInfo.TYPE_GROUP) {
            for (String subKey : EVENT_GROUP_CLOSED) TUICore.registerEvent(EVENT_GROUP, subKey, groupClosed);
            if (chatInfo instanceof GroupInfo && ((GroupInfo) chatInfo).getGroupName() != null) {
                onGroupNameChanged(((GroupInfo) chatInfo).getGroupName());
            }
        } else {
            V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(chatInfo.getId()),
                    new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                        @Override
                        public void onSuccess(List<V2TIMUserFullInfo> users) {
                            String name = users.isEmpty() ? null : users.get(0).getNickName();
                            if (name != null && !name.isEmpty() && !name.equals(chatInfo.getChatName())) onFriendNameChanged(name);
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public View getTitleBar() {
        return titleBar;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public void setOnRoleSetCallback(OnRoleSetCallback callback) {
        adapter.setOnRoleSetCallback(callback);
    }

    public void setOnRoleSetCallback(final Function2<? super MessageBaseHolder, ? super TUIMessageBean, Unit> callback) {
        adapter.setOnRoleSetCallback(new OnRoleSetCallback() {
            @Override
            public void onRoleSet(MessageBaseHolder holder, TUIMessageBean bean) {
                callback.invoke(holder, bean);
            }
        });
    }

    /** Whether messages arriving while the list is scrolled up are counted on a badge. */
    public void setShowUnreadCount(boolean show) {
        this.showUnreadCount = show;
        if (!show) showUnseen(0);
    }

    private boolean atEnd() {
        LinearLayoutManager manager = (LinearLayoutManager) messageLayout.getLayoutManager();
        return manager == null || adapter.getItemCount() == 0
                || manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2
                || manager.findLastVisibleItemPosition() == RecyclerView.NO_POSITION;
    }

    private void onMessagesAdded(int count) {
        TUIMessageBean last = adapter.getItem(adapter.getItemCount() - 1);
        if (!showUnreadCount || atEnd() || (last != null && last.isSelf())) {
            messageLayout.scrollToEnd();
            showUnseen(0);
        } else {
            showUnseen(unseen + count);
        }
    }

    private void showUnseen(int count) {
        unseen = count;
        unreadBadge.setText(getContext().getString(R.string.tuikit_new_messages, count));
        unreadBadge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void sendMessage(TUIMessageBean msg, boolean retry) {
        if (msg != null && presenter != null) presenter.sendMessage(msg, retry, null);
    }

    /** position: the message's index in the list. */
    public void deleteMessage(int position, TUIMessageBean msg) {
        if (presenter != null) presenter.deleteMessage(position, msg);
    }

    /** Revokes one's own message, then onMessageRevoked. */
    public void revokeMessage(final int position, final TUIMessageBean msg) {
        if (presenter == null) return;
        presenter.revokeMessage(position, msg, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                onMessageRevoked(position, msg);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    public void onMessageRevoked(int position, TUIMessageBean msg) {
        messageLayout.scrollToMessage(msg, false);
    }

    /** There is no server to report to. */
    public void reportMessage(int position, TUIMessageBean msg) {
        Toast.makeText(getContext(), R.string.tuikit_report_unavailable, Toast.LENGTH_SHORT).show();
    }

    public void onFriendNameChanged(String newName) {
        titleBar.setText(newName);
    }

    public void onGroupNameChanged(String newName) {
        titleBar.setText(newName);
    }

    /** The message a question typed in the input becomes; a plain text message unless the app says otherwise. */
    public TUIMessageBean createQuestionMessage(String inputText) {
        return ChatMessageBuilder.buildTextMessage(inputText);
    }

    /** The message a reply to msg becomes: by default the reply text quoting the message. */
    public TUIMessageBean createReplyMessage(TUIMessageBean msg, String replyText) {
        return ChatMessageBuilder.buildTextMessage("「" + msg.getNickName() + ": " + msg.onGetDisplayString() + "」\n" + replyText);
    }

    /** The chat was closed to this user (the group left, dismissed or the user removed): input stops. */
    public void onExitChat() {
        inputLayout.disableInput(true);
    }

    public boolean isInputDisable() {
        return inputLayout.isInputDisabled();
    }

    /** Back on screen after leaving it: catch up with what arrived meanwhile. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detached && chatInfo != null) setChatInfo(chatInfo);
        detached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        TUICore.unRegisterEvent(groupClosed);
        if (presenter != null) presenter.exit();
    }
}

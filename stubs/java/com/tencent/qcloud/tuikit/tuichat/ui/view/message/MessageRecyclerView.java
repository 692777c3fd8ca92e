// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// list of a chat's messages (newest at the bottom) and the long-press menu of a message. The menu's actions
// go to the ChatView that holds the list.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public class MessageRecyclerView extends RecyclerView {
    private OnItemLongClickListener onItemLongClickListener;
    private int avatarRadius;
    private ChatView chatView;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
    }

    /** The chat whose menu actions this list serves. */
    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof MessageAdapter) {
            ((MessageAdapter) adapter).setOnItemClickListener(onItemLongClickListener);
            ((MessageAdapter) adapter).setAvatarRadius(avatarRadius);
        }
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
        if (getAdapter() instanceof MessageAdapter) ((MessageAdapter) getAdapter()).setOnItemClickListener(listener);
    }

    public void setAvatarRadius(int radius) {
        this.avatarRadius = radius;
        if (getAdapter() instanceof MessageAdapter) ((MessageAdapter) getAdapter()).setAvatarRadius(radius);
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) scrollToPosition(getAdapter().getItemCount() - 1);
    }

    public void scrollToMessage(TUIMessageBean msg, boolean isMergeForward) {
        if (!(getAdapter() instanceof MessageAdapter)) return;
        int position = ((MessageAdapter) getAdapter()).getPosition(msg);
        if (position >= 0) scrollToPosition(position);
    }

    /**
     * index: the message's index in the list. normalItems adds copy, delete, revoke (own messages), reply
     * (others' group messages) and report (others' messages); adminItem adds mute.
     */
    public void showItemPopMenu(final int index, final TUIMessageBean msg, View anchor, boolean normalItems, boolean adminItem) {
        if (chatView == null || msg.getStatus() == TUIMessageBean.MSG_STATUS_REVOKE) return;
        PopupMenu popup = new PopupMenu(getContext(), anchor);
        Menu menu = popup.getMenu();
        if (normalItems) {
            if (msg instanceof TextMessageBean) menu.add(0, R.string.tuikit_copy, 0, R.string.tuikit_copy);
            menu.add(0, R.string.tuikit_delete, 0, R.string.tuikit_delete);
            if (msg.isSelf() && msg.getStatus() == TUIMessageBean.MSG_STATUS_SEND_SUCCESS) {
                menu.add(0, R.string.tuikit_revoke, 0, R.string.tuikit_revoke);
            }
            if (!msg.isSelf() && msg.isGroup()) menu.add(0, R.string.tuikit_reply, 0, R.string.tuikit_reply);
            if (!msg.isSelf() && !adminItem) menu.add(0, R.string.tuikit_report, 0, R.string.tuikit_report);
        }
        if (adminItem) menu.add(0, R.string.tuikit_forbid, 0, R.string.tuikit_forbid);
        if (menu.size() == 0) return;
        popup.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.string.tuikit_copy) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", ((TextMessageBean) msg).getText()));
            } else if (id == R.string.tuikit_delete) {
                chatView.deleteMessage(index, msg);
            } else if (id == R.string.tuikit_revoke) {
                chatView.revokeMessage(index, msg);
            } else if (id == R.string.tuikit_reply) {
                chatView.getInputLayout().showTopReplyPanel(msg);
            } else {
                chatView.reportMessage(index, msg);
            }
            return true;
        });
        popup.show();
    }
}

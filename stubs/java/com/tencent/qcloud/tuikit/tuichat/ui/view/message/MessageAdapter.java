// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// message list's adapter. Row 0 is a header, so message i is at position i + 1. Text, pictures and videos
// have the kit's holders; the app's custom types are drawn by the holders registered with TUIChatService.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnRoleSetCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MediaMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int DATA_CHANGE_TYPE_REFRESH = 0;
    public static final int DATA_CHANGE_TYPE_ADD_BACK = 3;
    /** value: the index of the changed message; any other value redraws all. */
    public static final int DATA_CHANGE_TYPE_UPDATE = 4;
    /** value: the index of the removed message. */
    public static final int DATA_CHANGE_TYPE_DELETE = 5;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_MEDIA = 2;
    private static final int TYPE_CUSTOM = 100;
    /** Messages shown five minutes or more after the one before get the time above them. */
    private static final long TIME_GAP = 5 * 60;

    private List<TUIMessageBean> data = Collections.emptyList();
    private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();
    private OnItemLongClickListener onItemLongClickListener;
    private OnRoleSetCallback onRoleSetCallback;
    private int avatarRadius;

    public void onDataSourceChanged(List<? extends TUIMessageBean> list) {
        @SuppressWarnings("unchecked") List<TUIMessageBean> beans = (List<TUIMessageBean>) list;
        data = beans != null ? beans : Collections.<TUIMessageBean>emptyList();
    }

    public void onViewNeedRefresh(int type, int value) {
        if (type == DATA_CHANGE_TYPE_ADD_BACK && value > 0) {
            notifyItemRangeInserted(data.size() - value + 1, value);
        } else if (type == DATA_CHANGE_TYPE_UPDATE && value >= 0 && value < data.size()) {
            notifyItemChanged(value + 1);
        } else if (type == DATA_CHANGE_TYPE_DELETE && value >= 0) {
            notifyItemRemoved(value + 1);
        } else {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnRoleSetCallback(OnRoleSetCallback callback) {
        this.onRoleSetCallback = callback;
        notifyDataSetChanged();
    }

    public void setAvatarRadius(int radius) {
        this.avatarRadius = radius;
        notifyDataSetChanged();
    }

    public TUIMessageBean getItem(int position) {
        return position >= 1 && position <= data.size() ? data.get(position - 1) : null;
    }

    /** The adapter position of the message with this id, or -1. */
    public int getPosition(TUIMessageBean msg) {
        for (int i = 0; i < data.size(); i++) {
            TUIMessageBean bean = data.get(i);
            if (bean == msg || (msg != null && msg.getId() != null && msg.getId().equals(bean.getId()))) return i + 1;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean msg = getItem(position);
        if (msg == null) return TYPE_HEADER;
        Class<? extends MessageContentHolder> holder = TUIChatService.getInstance().getHolderClass(msg.getClass());
        if (holder != null) {
            if (!holderTypes.contains(holder)) holderTypes.add(holder);
            return TYPE_CUSTOM + holderTypes.indexOf(holder);
        }
        return msg instanceof ImageMessageBean || msg instanceof VideoMessageBean ? TYPE_MEDIA : TYPE_TEXT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View header = new View(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.round(8 * parent.getResources().getDisplayMetrics().density)));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuikit_message_row, parent, false);
        if (viewType == TYPE_MEDIA) return new MediaMessageHolder(row);
        if (viewType >= TYPE_CUSTOM) {
            Class<? extends MessageContentHolder> holder = holderTypes.get(viewType - TYPE_CUSTOM);
            try {
                return holder.getConstructor(View.class).newInstance(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Message holder needs a public (View) constructor: " + holder, e);
            }
        }
        return new TextMessageHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TUIMessageBean msg = getItem(position);
        if (!(holder instanceof MessageBaseHolder) || msg == null) return;
        MessageBaseHolder messageHolder = (MessageBaseHolder) holder;
        TUIMessageBean before = getItem(position - 1);
        messageHolder.setShowTime(before == null || msg.getMessageTime() - before.getMessageTime() >= TIME_GAP);
        messageHolder.setOnItemClickListener(onItemLongClickListener);
        messageHolder.setAvatarRadius(avatarRadius);
        messageHolder.layoutViews(msg, position);
        if (onRoleSetCallback != null) onRoleSetCallback.onRoleSet(messageHolder, msg);
    }
}

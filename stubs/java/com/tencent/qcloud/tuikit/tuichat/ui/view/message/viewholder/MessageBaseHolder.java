// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: one
// message row (res/layout/tuikit_message_row.xml): time, avatar, the sender's name with role marks, and
// the content frame that MessageContentHolder fills.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    protected OnItemLongClickListener onItemLongClickListener;
    protected int avatarRadius;
    /** Whether this row shows the time above it (set by the adapter before binding). */
    protected boolean showTime;

    public final FrameLayout msgContentFrame;
    protected final TextView timeText;
    protected final TextView tipsText;
    protected final LinearLayout row;
    protected final LinearLayout column;
    protected final LinearLayout nameRow;
    protected final LinearLayout contentRow;
    protected final ImageView leftAvatar;
    protected final ImageView rightAvatar;
    protected final TextView nickname;
    protected final TextView adminBadge;
    protected final ImageView roleFlag;
    protected final TextView activeText;
    protected final FrameLayout replyToFrame;
    protected final TextView statusText;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(R.id.tuikit_msg_content_frame);
        timeText = itemView.findViewById(R.id.tuikit_time);
        tipsText = itemView.findViewById(R.id.tuikit_tips);
        row = itemView.findViewById(R.id.tuikit_row);
        column = itemView.findViewById(R.id.tuikit_column);
        nameRow = itemView.findViewById(R.id.tuikit_name_row);
        contentRow = itemView.findViewById(R.id.tuikit_content_row);
        leftAvatar = itemView.findViewById(R.id.tuikit_left_avatar);
        rightAvatar = itemView.findViewById(R.id.tuikit_right_avatar);
        nickname = itemView.findViewById(R.id.tuikit_nickname);
        adminBadge = itemView.findViewById(R.id.tuikit_admin);
        roleFlag = itemView.findViewById(R.id.tuikit_role_flag);
        activeText = itemView.findViewById(R.id.tuikit_active);
        replyToFrame = itemView.findViewById(R.id.tuikit_reply_to);
        statusText = itemView.findViewById(R.id.tuikit_status);
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setAvatarRadius(int radius) {
        this.avatarRadius = radius;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public abstract void layoutViews(TUIMessageBean msg, int position);

    public void setAdmin(boolean isAdmin) {
        adminBadge.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
    }

    /** icon: a drawable shown beside the name; 0 for none. */
    public void setRoleFlag(int icon, boolean isSelf) {
        if (icon != 0) roleFlag.setImageResource(icon);
        roleFlag.setVisibility(icon != 0 ? View.VISIBLE : View.GONE);
    }

    /** status: the sender's activity level; 0 or less shows none. */
    public void setActiveStatus(int status, boolean isSelf) {
        activeText.setText(itemView.getContext().getString(R.string.tuikit_active, status));
        activeText.setVisibility(status > 0 ? View.VISIBLE : View.GONE);
    }
}

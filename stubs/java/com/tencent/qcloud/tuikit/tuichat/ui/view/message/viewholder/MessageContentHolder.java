// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: a row
// whose content a subclass draws: getVariableLayout() is inflated into the content frame (and
// getReplyToLayout() above it), and layoutVariableViews binds them. Own messages sit on the right.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.gallavio.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageProperties;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

public abstract class MessageContentHolder extends MessageBaseHolder {

    public MessageContentHolder(View itemView) {
        super(itemView);
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        if (getVariableLayout() != 0) inflater.inflate(getVariableLayout(), msgContentFrame, true);
        if (getReplyToLayout() != 0) {
            inflater.inflate(getReplyToLayout(), replyToFrame, true);
            replyToFrame.setVisibility(View.VISIBLE);
        }
    }

    /** The content's layout; 0 when the subclass puts its views in the frame itself. */
    public int getVariableLayout() {
        return 0;
    }

    public int getReplyToLayout() {
        return 0;
    }

    public boolean hasMsgContentBackground() {
        return true;
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        MessageProperties properties = MessageProperties.getInstance();
        boolean self = msg.isSelf();
        long time = msg.getMessageTime();
        timeText.setVisibility(showTime && time > 0 ? View.VISIBLE : View.GONE);
        timeText.setText(time > 0 ? DateFormat.format("yyyy-MM-dd HH:mm", time * 1000) : "");
        timeText.setTextColor(properties.getChatTimeFontColor());
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, properties.getChatTimeFontSize());

        if (msg.getStatus() == TUIMessageBean.MSG_STATUS_REVOKE) {
            row.setVisibility(View.GONE);
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(self ? itemView.getContext().getString(R.string.tuikit_revoked_self)
                    : itemView.getContext().getString(R.string.tuikit_revoked_other, msg.getNickName()));
            tipsText.setTextColor(properties.getTipsMessageFontColor());
            tipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, properties.getTipsMessageFontSize());
            return;
        }
        row.setVisibility(View.VISIBLE);
        tipsText.setVisibility(View.GONE);

        ImageView avatar = self ? rightAvatar : leftAvatar;
        leftAvatar.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightAvatar.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        int placeholder = properties.getAvatar() != 0 ? properties.getAvatar() : R.drawable.tuikit_avatar_placeholder;
        avatar.setImageResource(placeholder);
        String face = msg.getFaceUrl();
        if (face != null && !face.isEmpty()) GlideEngine.loadCornerImage(avatar, face, null, avatarRadius);

        int gravity = self ? Gravity.END : Gravity.START;
        column.setGravity(gravity);
        nickname.setText(msg.getNickName());
        nickname.setVisibility(self ? View.GONE : View.VISIBLE);
        msgContentFrame.setBackgroundResource(hasMsgContentBackground()
                ? (self ? R.drawable.tuikit_bubble_self : R.drawable.tuikit_bubble_other) : 0);

        int status = msg.getStatus();
        boolean showRead = TUIChatConfigs.getConfigs().getGeneralConfig().isShowRead() && self && !msg.isGroup();
        V2TIMMessage v2 = msg.getV2TIMMessage();
        statusText.setVisibility(status == TUIMessageBean.MSG_STATUS_SENDING || status == TUIMessageBean.MSG_STATUS_SEND_FAIL
                || (showRead && v2 != null) ? View.VISIBLE : View.GONE);
        statusText.setText(status == TUIMessageBean.MSG_STATUS_SENDING ? R.string.tuikit_sending
                : status == TUIMessageBean.MSG_STATUS_SEND_FAIL ? R.string.tuikit_send_failed : R.string.tuikit_unread);

        avatar.setOnClickListener(v -> {
            if (onItemLongClickListener != null) onItemLongClickListener.onUserIconClick(v, position, msg);
        });
        avatar.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) onItemLongClickListener.onUserIconLongClick(v, position, msg);
            return onItemLongClickListener != null;
        });
        msgContentFrame.setOnClickListener(v -> {
            if (onItemLongClickListener != null) onItemLongClickListener.onMessageClick(v, msg);
        });
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) onItemLongClickListener.onMessageLongClick(v, position, msg);
            return onItemLongClickListener != null;
        });
        layoutVariableViews(msg, position);
    }
}

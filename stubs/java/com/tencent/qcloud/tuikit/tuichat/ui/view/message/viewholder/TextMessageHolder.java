// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: draws
// a text message (emoji shown), and any message without a holder of its own by its display text.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageProperties;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

public class TextMessageHolder extends MessageContentHolder {
    private final TextView text;

    public TextMessageHolder(View itemView) {
        super(itemView);
        text = new TextView(itemView.getContext());
        msgContentFrame.addView(text);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        MessageProperties properties = MessageProperties.getInstance();
        text.setText(FaceManager.handlerEmojiText(msg.onGetDisplayString()));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, properties.getChatContextFontSize());
        text.setTextColor(msg.isSelf() ? properties.getRightChatContentFontColor() : properties.getLeftChatContentFontColor());
    }
}

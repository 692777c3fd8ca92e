// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// presenter of a group chat. The app may look at each message just before it is sent (setSendMessageListener
// with an OnSendMessageListener), e.g. to mark it with the sender's role.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class GroupChatPresenter extends ChatPresenter {
    public interface OnSendMessageListener {
        void onSendMessage(TUIMessageBean message);
    }

    private OnSendMessageListener onSendMessageListener;

    public void setGroupInfo(GroupInfo groupInfo) {
        setChatInfo(groupInfo);
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        this.onSendMessageListener = listener;
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    @Override
    public void sendMessage(TUIMessageBean bean, boolean retry, IUIKitCallback<TUIMessageBean> callback) {
        if (bean != null && onSendMessageListener != null) onSendMessageListener.onSendMessage(bean);
        super.sendMessage(bean, retry, callback);
    }
}

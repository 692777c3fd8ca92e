// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: a
// custom message (the app's JSON in the SDK message's custom body). Types the app registers with
// TUIChatService.addCustomMessageType get their own subclass; others are shown by their description.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CustomMessageBean extends TUIMessageBean {
    private String description;

    @Override
    public void onProcessMessage(V2TIMMessage msg) {
        description = msg.getCustomElem() != null ? msg.getCustomElem().getDescription() : null;
    }

    @Override
    public String onGetDisplayString() {
        return description != null && !description.isEmpty() ? description : "[自定义消息]";
    }
}

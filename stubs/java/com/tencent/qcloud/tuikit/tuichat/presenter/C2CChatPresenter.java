// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// presenter of a one-to-one chat (ChatInfo.TYPE_C2C, the id is the peer's IM id).
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class C2CChatPresenter extends ChatPresenter {
    @Override
    protected boolean isGroup() {
        return false;
    }
}

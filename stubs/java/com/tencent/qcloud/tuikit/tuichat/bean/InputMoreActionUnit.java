// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: one
// entry of the input's "more" panel (icon, title, and what a tap does).
package com.tencent.qcloud.tuikit.tuichat.bean;

public abstract class InputMoreActionUnit {
    private int iconResId;
    private int titleId;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    /** chatInfoId and chatType are those of the open chat (ChatInfo.getId(), ChatInfo.getType()). */
    public abstract void onAction(String chatInfoId, int chatType);
}

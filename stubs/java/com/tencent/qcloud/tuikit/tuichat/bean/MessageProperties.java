// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: how
// message rows look (default avatar, text sizes in sp and colours), read by the kit's message holders.
package com.tencent.qcloud.tuikit.tuichat.bean;

import android.graphics.Color;

public class MessageProperties {
    private static final MessageProperties INSTANCE = new MessageProperties();

    private int avatar;
    private int chatContextFontSize = 15;
    private int leftChatContentFontColor = Color.BLACK;
    private int rightChatContentFontColor = Color.BLACK;
    private int chatTimeFontSize = 12;
    private int chatTimeFontColor = Color.GRAY;
    private int tipsMessageFontSize = 12;
    private int tipsMessageFontColor = Color.GRAY;

    public static MessageProperties getInstance() {
        return INSTANCE;
    }

    /** Drawable shown for a sender without an avatar; 0 for none. */
    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int resId) {
        this.avatar = resId;
    }

    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(int size) {
        this.chatContextFontSize = size;
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int color) {
        this.leftChatContentFontColor = color;
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    public void setRightChatContentFontColor(int color) {
        this.rightChatContentFontColor = color;
    }

    public int getChatTimeFontSize() {
        return chatTimeFontSize;
    }

    public void setChatTimeFontSize(int size) {
        this.chatTimeFontSize = size;
    }

    public int getChatTimeFontColor() {
        return chatTimeFontColor;
    }

    public void setChatTimeFontColor(int color) {
        this.chatTimeFontColor = color;
    }

    public int getTipsMessageFontSize() {
        return tipsMessageFontSize;
    }

    public void setTipsMessageFontSize(int size) {
        this.tipsMessageFontSize = size;
    }

    public int getTipsMessageFontColor() {
        return tipsMessageFontColor;
    }

    public void setTipsMessageFontColor(int color) {
        this.tipsMessageFontColor = color;
    }
}

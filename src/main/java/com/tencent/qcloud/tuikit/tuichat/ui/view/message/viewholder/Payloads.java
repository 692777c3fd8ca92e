/*
 * Defines two markers that tell a send-progress change apart from a send-status change on a
 * message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

public enum Payloads{
    SendProgressChanged, //发送进度变化
    SendStatusChanged //消息状态发生变化
};

// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: message events.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    /** A message from another user was stored. */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}

// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: offline push. The app
// reports when it goes to the background (with the badge count) and comes back. No push service exists
// here, so the stand-in keeps the reported state and pushes nothing.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private boolean background;
    private int badgeCount;

    V2TIMOfflinePushManager() {
    }

    public synchronized void doForeground(V2TIMCallback callback) {
        background = false;
        badgeCount = 0;
        if (callback != null) callback.onSuccess();
    }

    public synchronized void doBackground(int unreadCount, V2TIMCallback callback) {
        background = true;
        badgeCount = unreadCount;
        if (callback != null) callback.onSuccess();
    }

    public synchronized boolean isBackground() {
        return background;
    }

    public synchronized int getBadgeCount() {
        return badgeCount;
    }
}

// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves. The IM server cannot be
// had, so the SDK keeps everything on the device, in memory: the logged-in user, user profiles, and per user
// the conversations (V2TIMConversationManager) and their messages (V2TIMMessageManager).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH = new V2TIMOfflinePushManager();

    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH;
    }

    /** No signature can be checked without the server: any non-empty user id and sig log in. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        synchronized (this) {
            loginUser = userID;
            profileOrNew(userID);
        }
        CONVERSATIONS.notifyTotalUnread();
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        if (callback != null) callback.onSuccess();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Seconds. */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    /** Users never seen before get a profile that holds only their id. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDList) result.add(profileOrNew(id));
        }
        callback.onSuccess(result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser != null) profileOrNew(loginUser).merge(info);
        }
        if (callback == null) return;
        if (getLoginUser() == null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        else callback.onSuccess();
    }

    /** Listeners hear events on the main thread, as from the real SDK: at once when already there. */
    static void onMain(Runnable event) {
        Looper main = Looper.getMainLooper();
        if (main == null || main == Looper.myLooper()) event.run();
        else new Handler(main).post(event);
    }

    synchronized V2TIMUserFullInfo profile(String userID) {
        return profiles.get(userID);
    }

    private V2TIMUserFullInfo profileOrNew(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            profiles.put(userID, info);
        }
        return info;
    }
}

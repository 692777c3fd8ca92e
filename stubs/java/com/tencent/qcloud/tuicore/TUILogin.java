// Stand-in for Tencent TUIKit's TUICore (com.tencent.qcloud.tuicore), which no registry serves: the kit's
// start-up. There is no IM server to connect to, so init keeps the application context for the kit and
// starts its services (the conversation service listens to the on-device IM store from then on).
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService;

public class TUILogin {
    private static Context appContext;

    /** sdkAppId, config and listener are for connecting to the IM server; nothing connects, so they are unused. */
    public static void init(Context context, int sdkAppId, Object config, Object listener) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TUIConversationService.getInstance();
    }

    public static Context getAppContext() {
        return appContext;
    }
}

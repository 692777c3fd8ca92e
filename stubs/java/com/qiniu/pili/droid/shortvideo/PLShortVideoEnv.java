// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the SDK's start-up. There is no native engine to load; it keeps the application context.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public final class PLShortVideoEnv {

    static Context sContext;

    private PLShortVideoEnv() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}

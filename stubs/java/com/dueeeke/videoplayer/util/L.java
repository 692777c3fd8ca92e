// Stand-in for DKPlayer 3.2.x (com.dueeeke.videoplayer.util.L): the player's log, on while enabled
// in VideoViewConfig.
package com.dueeeke.videoplayer.util;

import android.util.Log;

public final class L {

    private static final String TAG = "DKPlayer";
    private static boolean isDebug;

    private L() {
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, msg);
    }

    public static void i(String msg) {
        if (isDebug) Log.i(TAG, msg);
    }
}

// Stand-in for the QQ Connect SDK (com.tencent.tauth.Tencent): QQ is not installed here, so
// sign-in and sharing end as cancelled and no token is ever handed out. As with the SDK, a sign-in
// answers through the activity's result (Constants.REQUEST_LOGIN), read with handleResultData.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    /** No QQ app on this device. */
    public boolean isQQInstalled(Context context) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        cancelledResult(activity);
        return 0;
    }

    public int reAuth(Activity activity, String scope, IUiListener listener) {
        cancelledResult(activity);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        cancel(listener);
    }

    /** The only sign-in result here is a cancelled one. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener != null) listener.onCancel();
        return true;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** The sign-in screen closes at once: the activity gets a cancelled REQUEST_LOGIN result. */
    private static void cancelledResult(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(activity, com.tencent.connect.common.Constants.REQUEST_LOGIN, Activity.RESULT_CANCELED, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static void cancel(IUiListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }
}

// Stand-in for the Sina Weibo SDK (io.github.sinaweibosdk:core): the served SDK loads a native library
// (sharewind) that cannot run here. No Weibo app is installed: sign-in ends as cancelled, nothing is shared.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.share.WbShareCallback;

/** The client of a device without Weibo: it keeps the registered app, every sign-in is cancelled. */
final class WBAPI implements IWBAPI {
    private AuthInfo authInfo;

    @Override
    public void registerApp(Context context, AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    @Override
    public boolean isWBAppInstalled() {
        return false;
    }

    /** No Weibo app and no web sign-in here: the listener hears a cancel, as when the user backs out. */
    @Override
    public void authorize(Activity activity, WbAuthListener listener) {
        if (authInfo == null) {
            throw new IllegalStateException("registerApp first");
        }
        new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }

    /** Only an authorize that Weibo answers through the activity result has anything to finish; none does. */
    @Override
    public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** Without the Weibo app (clientOnly) the message goes nowhere, and no result comes back. */
    @Override
    public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
    }

    /** Weibo sends no share result here, so no callback is called. */
    @Override
    public void doResultIntent(Intent data, WbShareCallback callback) {
    }
}

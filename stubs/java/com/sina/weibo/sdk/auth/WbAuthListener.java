// Stand-in for the Sina Weibo SDK (io.github.sinaweibosdk:core): the served SDK loads a native library
// (sharewind) that cannot run here. No Weibo app is installed: sign-in ends as cancelled, nothing is shared.
package com.sina.weibo.sdk.auth;

import com.sina.weibo.sdk.common.UiError;

public interface WbAuthListener {
    void onComplete(Oauth2AccessToken token);

    void onError(UiError error);

    void onCancel();
}

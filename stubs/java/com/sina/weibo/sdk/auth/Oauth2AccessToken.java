// Stand-in for the Sina Weibo SDK (io.github.sinaweibosdk:core): the served SDK loads a native library
// (sharewind) that cannot run here. No Weibo app is installed: sign-in ends as cancelled, nothing is shared.
package com.sina.weibo.sdk.auth;

/** A Weibo sign-in's answer; none is handed out here. */
public class Oauth2AccessToken {
    private String uid = "";
    private String accessToken = "";

    public String getUid() {
        return uid;
    }

    public String getAccessToken() {
        return accessToken;
    }
}

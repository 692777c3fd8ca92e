// Stand-in for the Sina Weibo SDK (io.github.sinaweibosdk:core): the served SDK loads a native library
// (sharewind) that cannot run here. No Weibo app is installed: sign-in ends as cancelled, nothing is shared.
package com.sina.weibo.sdk.api;

public class MediaObject {
    public String actionUrl;
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
}

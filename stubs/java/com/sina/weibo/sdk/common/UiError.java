// Stand-in for the Sina Weibo SDK (io.github.sinaweibosdk:core): the served SDK loads a native library
// (sharewind) that cannot run here. No Weibo app is installed: sign-in ends as cancelled, nothing is shared.
package com.sina.weibo.sdk.common;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}

// Stand-in for Aliyun's one-click number sign-in (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper):
// there is no SIM card and no carrier gateway here, so no number can be had: a token request
// answers onTokenFailed with the "no SIM" code, and the caller falls back to its other sign-in.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /** The SDK's code for "no SIM card". */
    static final String NO_SIM = "{\"code\":\"600007\",\"msg\":\"No SIM card: one-click sign-in is not available\"}";
    private static PhoneNumberAuthHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(listener);
        else instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    /** No SIM, no carrier. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void getLoginToken(Context context, int timeout) {
        TokenResultListener l = listener;
        if (l != null) handler.post(() -> l.onTokenFailed(NO_SIM));
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        handler.post(() -> listener.onTokenFailed("", NO_SIM));
    }

    /** The sign-in page never opens, so there is nothing to close. */
    public void quitLoginPage() {
    }

    /** Nor does its login button ever show loading. */
    public void hideLoginLoading() {
    }
}

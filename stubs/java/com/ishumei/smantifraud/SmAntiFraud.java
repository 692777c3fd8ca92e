// Stand-in for Shumei's device-risk SDK (com.ishumei.smantifraud.SmAntiFraud): nothing is collected
// or sent, so no device id is ever issued; a registered callback hears an error instead.
package com.ishumei.smantifraud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SmAntiFraud {
    /** Error code given to callbacks: this build has no risk service. */
    public static final int ERROR_NO_SERVICE = -1;
    private static SmOption option;

    public static void create(Context context, SmOption smOption) {
        option = smOption;
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERROR_NO_SERVICE));
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;
        private String area;

        public String getOrganization() { return organization; }
        public void setOrganization(String v) { organization = v; }
        public String getAppId() { return appId; }
        public void setAppId(String v) { appId = v; }
        public String getPublicKey() { return publicKey; }
        public void setPublicKey(String v) { publicKey = v; }
        public String getArea() { return area; }
        public void setArea(String v) { area = v; }
    }

    public interface IServerSmidCallback {
        void onSuccess(String serverId);

        void onError(int errorCode);
    }
}

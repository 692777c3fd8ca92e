// Stand-in for WeBank's cloud face verification (com.webank.facelight.api.WbCloudFaceVerifySdk):
// there is no camera liveness check here, so the check never passes: signing in to the service
// fails with an error that says so, and no verification result is ever successful.
package com.webank.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;
import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputData input;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * The bundle is read here only for its order number. No sign-in request is made, so
     * onLoginSuccess is never called.
     */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        input = data == null ? null : (InputData) data.getSerializable("inputData");
        WbFaceError error = new WbFaceError("WBFaceErrorDomainNativeProcess", "41000",
                "face verification unavailable", "No face verification service on this device");
        handler.post(() -> listener.onLoginFailed(error));
    }

    /**
     * A result is sent even when no successful initSdk came first, unlike the WeBank SDK, which is
     * started only after sign-in succeeds. It always fails with code 41000 and carries the order
     * number from the last initSdk input, or null.
     */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        WbFaceError error = new WbFaceError("WBFaceErrorDomainNativeProcess", "41000",
                "face verification unavailable", "No face verification service on this device");
        String order = input == null ? null : input.order;
        handler.post(() -> listener.onFinish(new WbFaceVerifyResult(false, error, order)));
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String order;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String order, String appId, String version, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.order = order;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}

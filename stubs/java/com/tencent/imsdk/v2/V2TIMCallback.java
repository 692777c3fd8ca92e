// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: a call's outcome.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}

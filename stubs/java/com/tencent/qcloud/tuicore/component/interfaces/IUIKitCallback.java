// Stand-in for Tencent TUIKit's TUICore (com.tencent.qcloud.tuicore), which no registry serves: the kit's
// result callback.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}

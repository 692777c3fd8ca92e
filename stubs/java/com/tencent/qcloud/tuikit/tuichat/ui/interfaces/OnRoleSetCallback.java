// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// app's say on group roles: onRoleSet marks a row as it is drawn; member roles and muting are kept by the
// app's server, so the defaults answer that the kit cannot change them.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;

public interface OnRoleSetCallback {
    int ERR_UNSUPPORTED = -1;

    /** By default a row gets no role marks. */
    default void onRoleSet(MessageBaseHolder holder, TUIMessageBean bean) {
        holder.setAdmin(false);
        holder.setRoleFlag(0, bean.isSelf());
    }

    default void setMemberRole(String groupId, V2TIMGroupMemberFullInfo member, IUIKitCallback<V2TIMGroupMemberInfo> callBack) {
        if (callBack != null) callBack.onError("TUIChat", ERR_UNSUPPORTED, "member roles are kept by the app's server");
    }

    default void gagMember(String groupId, V2TIMGroupMemberFullInfo member, String userId, String reason, IUIKitCallback<Void> callBack) {
        if (callBack != null) callBack.onError("TUIChat", ERR_UNSUPPORTED, "muting is kept by the app's server");
    }
}

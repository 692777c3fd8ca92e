// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: a group member in full.
// Like V2TIMGroupMemberInfo, it only travels through the kit's role callbacks.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
}

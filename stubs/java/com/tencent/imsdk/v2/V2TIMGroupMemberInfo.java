// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: a group member.
// The stand-in keeps no member lists (the app's server does); the type only travels through the
// kit's role callbacks (OnRoleSetCallback).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
}

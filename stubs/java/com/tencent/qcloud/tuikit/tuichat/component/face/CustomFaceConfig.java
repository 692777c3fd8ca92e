// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// custom sticker groups of the face panel. The app adds none, so FaceFragment shows only the emoji set.
package com.tencent.qcloud.tuikit.tuichat.component.face;

public class CustomFaceConfig {
}

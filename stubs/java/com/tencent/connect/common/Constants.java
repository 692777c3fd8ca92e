// Stand-in for the QQ Connect SDK's request codes (com.tencent.connect.common.Constants).
package com.tencent.connect.common;

public final class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;

    private Constants() {
    }
}

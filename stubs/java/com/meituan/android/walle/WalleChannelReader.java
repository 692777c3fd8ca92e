// Stand-in for Meituan Walle's channel reader (com.meituan.android.walle.WalleChannelReader): no
// channel is written into this build's package, so the caller's default channel is the answer.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}

// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the microphone settings; it keeps what is set.
package com.qiniu.pili.droid.shortvideo;

import android.media.AudioFormat;

public class PLMicrophoneSetting {

    private int mChannelConfig = AudioFormat.CHANNEL_IN_MONO;

    public void setChannelConfig(int channelConfig) {
        mChannelConfig = channelConfig;
    }

    public int getChannelConfig() {
        return mChannelConfig;
    }
}

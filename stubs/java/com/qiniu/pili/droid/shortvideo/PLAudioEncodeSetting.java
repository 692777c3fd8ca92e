// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the audio encoder settings; it keeps what is set.
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {

    private boolean mHWCodecEnabled = true;
    private int mChannels = 1;

    public void setHWCodecEnabled(boolean enabled) {
        mHWCodecEnabled = enabled;
    }

    public void setChannels(int channels) {
        mChannels = channels;
    }
}

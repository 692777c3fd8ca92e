// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the video encoder settings; it keeps what is set.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {

    public enum VIDEO_ENCODING_SIZE_LEVEL { VIDEO_ENCODING_SIZE_LEVEL_480P_1, VIDEO_ENCODING_SIZE_LEVEL_720P_3, VIDEO_ENCODING_SIZE_LEVEL_1088P_1 }

    private VIDEO_ENCODING_SIZE_LEVEL mSizeLevel = VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_480P_1;
    private int mPreferredWidth;
    private int mPreferredHeight;
    private int mBitrate = 1000 * 1000;
    private int mFps = 30;
    private boolean mHWCodecEnabled = true;
    private int mRotationInMetadata;
    private boolean mConstFrameRateEnabled;

    /**
     * The context is ignored here, and the values set are only kept: no code in these stubs reads
     * them back to encode anything.
     */
    public PLVideoEncodeSetting(Context context) {
    }

    public void setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL level) {
        mSizeLevel = level;
    }

    public void setPreferredEncodingSize(int width, int height) {
        mPreferredWidth = width;
        mPreferredHeight = height;
    }

    public void setEncodingBitrate(int bitrate) {
        mBitrate = bitrate;
    }

    public void setEncodingFps(int fps) {
        mFps = fps;
    }

    public void setHWCodecEnabled(boolean enabled) {
        mHWCodecEnabled = enabled;
    }

    public void setRotationInMetadata(int rotation) {
        mRotationInMetadata = rotation;
    }

    public void setConstFrameRateEnabled(boolean enabled) {
        mConstFrameRateEnabled = enabled;
    }

    public boolean IsConstFrameRateEnabled() {
        return mConstFrameRateEnabled;
    }
}

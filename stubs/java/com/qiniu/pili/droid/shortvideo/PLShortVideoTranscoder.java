// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the transcoder. No codec runs here, so the source is copied to the destination as it is.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {

    private final String mSource;
    private final String mDest;

    public PLShortVideoTranscoder(Context context, String source, String dest) {
        mSource = source;
        mDest = dest;
    }

    public boolean transcode(int width, int height, int bitrate, int rotation, PLVideoSaveListener listener) {
        SaveTask.start(mSource, mDest, listener);
        return true;
    }
}

// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the trimmer. Nothing decodes here, so the chosen range is not cut: the whole source is copied to
// the destination.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTrimmer {

    public enum TRIM_MODE { FAST, ACCURATE }

    private final String mSource;
    private final String mDest;
    private SaveTask mTask;

    public PLShortVideoTrimmer(Context context, String source, String dest) {
        mSource = source;
        mDest = dest;
    }

    public void trim(long beginMs, long endMs, TRIM_MODE mode, PLVideoSaveListener listener) {
        mTask = SaveTask.start(mSource, mDest, listener);
    }

    /** Stops a trim that is still copying; it then reports cancelled. */
    public void destroy() {
        if (mTask != null) mTask.cancel();
        mTask = null;
    }
}

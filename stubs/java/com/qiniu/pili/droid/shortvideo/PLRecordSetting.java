// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the recording settings; it keeps what is set.
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {

    private long mMaxRecordDuration = 10 * 1000;
    private String mVideoCacheDir;
    private String mVideoFilepath;
    private boolean mRecordSpeedVariable;

    public void setMaxRecordDuration(long durationMs) {
        mMaxRecordDuration = durationMs;
    }

    public long getMaxRecordDuration() {
        return mMaxRecordDuration;
    }

    public void setVideoCacheDir(String dir) {
        mVideoCacheDir = dir;
    }

    public String getVideoCacheDir() {
        return mVideoCacheDir;
    }

    public void setVideoFilepath(String filepath) {
        mVideoFilepath = filepath;
    }

    public String getVideoFilepath() {
        return mVideoFilepath;
    }

    public void setRecordSpeedVariable(boolean variable) {
        mRecordSpeedVariable = variable;
    }

    public boolean isRecordSpeedVariable() {
        return mRecordSpeedVariable;
    }

    public boolean IsRecordSpeedVariable() {
        return mRecordSpeedVariable;
    }
}

// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: a short-video body
// (the video and its cover frame, both files on the device).
package com.tencent.imsdk.v2;

public class V2TIMVideoElem {
    private final String videoPath;
    private final String snapshotPath;
    private final int duration;

    V2TIMVideoElem(String videoPath, String snapshotPath, int duration) {
        this.videoPath = videoPath;
        this.snapshotPath = snapshotPath;
        this.duration = duration;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}

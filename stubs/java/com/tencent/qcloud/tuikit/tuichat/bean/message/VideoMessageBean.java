// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: a
// short-video message; its data is the video file on the device, shown by its cover frame.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;

public class VideoMessageBean extends TUIMessageBean {
    private String dataPath;
    private String snapshotPath;
    private int duration;

    @Override
    public void onProcessMessage(V2TIMMessage msg) {
        dataPath = msg.getVideoElem().getVideoPath();
        snapshotPath = msg.getVideoElem().getSnapshotPath();
        duration = msg.getVideoElem().getDuration();
    }

    @Override
    public String onGetDisplayString() {
        return "[视频]";
    }

    public String getDataPath() {
        return dataPath;
    }

    public Uri getDataUriObj() {
        return Uri.fromFile(new File(dataPath));
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}

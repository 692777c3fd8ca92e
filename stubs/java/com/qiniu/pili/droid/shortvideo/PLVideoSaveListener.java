// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the result of a save, trim or transcode.
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String filePath);
    void onSaveVideoFailed(int errorCode);
    void onSaveVideoCanceled();
    void onProgressUpdate(float percentage);
}

// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// recorder events.
package com.qiniu.pili.droid.shortvideo;

public interface PLRecordStateListener {
    void onReady();
    void onError(int code);
    void onDurationTooShort();
    void onRecordStarted();
    void onSectionRecording(long sectionDurationMs, long videoDurationMs, int sectionCount);
    void onRecordStopped();
    void onSectionIncreased(long incDuration, long totalDuration, int sectionCount);
    void onSectionDecreased(long decDuration, long totalDuration, int sectionCount);
    void onRecordCompleted();
}

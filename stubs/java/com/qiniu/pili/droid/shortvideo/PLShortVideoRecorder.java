// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the camera recorder. These machines have no camera or encoder: the recorder prepares and reports
// ready, but a section records nothing, so ending it says the section was too short, concatenating
// fails for want of any section, and a capture hands back no frame.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoRecorder {

    /** concatSections with no recorded section. */
    static final int ERROR_NO_VIDEO_TRACK = -4;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PLRecordStateListener mRecordStateListener;
    private PLRecordSetting mRecordSetting;
    private boolean mPrepared;
    private boolean mSectionOpen;
    private double mRecordSpeed = 1.0;
    private String mBuiltinFilter;

    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        mRecordSetting = recordSetting;
        mPrepared = true;
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        mRecordStateListener = listener;
    }

    public void setFocusListener(PLFocusListener listener) {
    }

    public void setVideoFilterListener(PLVideoFilterListener listener) {
    }

    public void setCameraPreviewListener(PLCameraPreviewListener listener) {
    }

    /** Reports ready once prepared. */
    public void resume() {
        if (!mPrepared) return;
        mHandler.post(() -> {
            if (mPrepared && mRecordStateListener != null) mRecordStateListener.onReady();
        });
    }

    public void pause() {
        if (mSectionOpen) endSection();
    }

    public void destroy() {
        mSectionOpen = false;
        mPrepared = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setRecordSpeed(double speed) {
        mRecordSpeed = speed;
    }

    public void setBuiltinFilter(String name) {
        mBuiltinFilter = name;
    }

    public boolean beginSection() {
        return beginSection(null);
    }

    public boolean beginSection(String sectionFileName) {
        if (!mPrepared || mSectionOpen) return false;
        mSectionOpen = true;
        if (mRecordStateListener != null) mRecordStateListener.onRecordStarted();
        return true;
    }

    /** Nothing was captured, so the section is dropped as too short. */
    public boolean endSection() {
        if (!mSectionOpen) return false;
        mSectionOpen = false;
        if (mRecordStateListener != null) {
            mRecordStateListener.onRecordStopped();
            mRecordStateListener.onDurationTooShort();
        }
        return true;
    }

    /** No section is ever kept, so there is none to delete. */
    public boolean deleteLastSection() {
        return false;
    }

    /** The colour filters that come with the SDK. */
    public PLBuiltinFilter[] getBuiltinFilterList() {
        return PLBuiltinFilter.builtins();
    }

    public boolean deleteAllSections() {
        return true;
    }

    public void concatSections(PLVideoSaveListener listener) {
        if (listener != null) listener.onSaveVideoFailed(ERROR_NO_VIDEO_TRACK);
    }

    public void captureFrame(PLCaptureFrameListener listener) {
        if (listener != null) listener.onFrameCaptured(null);
    }

    public boolean isFlashSupport() {
        return false;
    }

    public boolean setFlashEnabled(boolean enabled) {
        return false;
    }

    /** There is no other camera to switch to. */
    public boolean switchCamera() {
        return false;
    }
}

// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the video editor. Nothing renders or encodes here: the preview shows no frames and stays at the
// position last sought, text overlays stay views over the preview, and saving copies the source file
// to the destination.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

public class PLShortVideoEditor {

    private final GLSurfaceView mPreview;
    private PLVideoEditSetting mEditSetting;
    private PLVideoEncodeSetting mEncodeSetting;
    private PLVideoSaveListener mSaveListener;
    private String mAudioMixFile;
    private long mAudioMixStartMs;
    private long mAudioMixEndMs;
    private float mOriginVolume = 1f;
    private float mMixVolume = 1f;
    private boolean mAudioMixLooping;
    private String mBuiltinFilter;
    private int mPosition;
    private long mDurationMs = -1;

    public PLShortVideoEditor(GLSurfaceView preview) {
        mPreview = preview;
    }

    public void setVideoEditSetting(PLVideoEditSetting setting) {
        mEditSetting = setting;
        mDurationMs = -1;
    }

    public void setVideoEncodeSetting(PLVideoEncodeSetting setting) {
        mEncodeSetting = setting;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        mSaveListener = listener;
    }

    public void setAudioMixFile(String path) {
        mAudioMixFile = path;
    }

    public void setAudioMixFileRange(long startMs, long endMs) {
        mAudioMixStartMs = startMs;
        mAudioMixEndMs = endMs;
    }

    public void setAudioMixVolume(float originVolume, float mixVolume) {
        mOriginVolume = originVolume;
        mMixVolume = mixVolume;
    }

    public void setAudioMixLooping(boolean looping) {
        mAudioMixLooping = looping;
    }

    /** The colour filters that come with the SDK (nothing draws them here: no GL pipeline). */
    public PLBuiltinFilter[] getBuiltinFilterList() {
        return PLBuiltinFilter.builtins();
    }

    public void setBuiltinFilter(String name) {
        mBuiltinFilter = name;
    }

    /** Puts the text over the preview. */
    public void addTextView(PLTextView textView) {
        if (textView.getParent() == null && mPreview.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPreview.getParent()).addView(textView);
        }
    }

    public void removeTextView(PLTextView textView) {
        if (textView != null && textView.getParent() instanceof ViewGroup) {
            ((ViewGroup) textView.getParent()).removeView(textView);
        }
    }

    public void setViewTimeline(View view, long startMs, long durationMs) {
    }

    public long getDurationMs() {
        if (mDurationMs < 0) {
            PLMediaFile file = new PLMediaFile(mEditSetting == null ? null : mEditSetting.getSourceFilepath());
            mDurationMs = file.getDurationMs();
            file.release();
        }
        return mDurationMs;
    }

    public int getCurrentPosition() {
        return mPosition;
    }

    public void seekTo(int timeMs) {
        mPosition = timeMs;
    }

    public void startPlayback(PLVideoFilterListener listener) {
    }

    public void resumePlayback() {
    }

    public void pausePlayback() {
    }

    /** Copies the source to the destination and reports to the save listener. */
    public void save(PLVideoFilterListener listener) {
        if (mEditSetting == null) {
            if (mSaveListener != null) mSaveListener.onSaveVideoFailed(SaveTask.ERROR_NO_SOURCE);
            return;
        }
        SaveTask.start(mEditSetting.getSourceFilepath(), mEditSetting.getDestFilepath(), mSaveListener);
    }
}

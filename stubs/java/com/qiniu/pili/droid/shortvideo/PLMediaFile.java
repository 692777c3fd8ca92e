// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// a media file's facts and frames, read with Android's MediaMetadataRetriever (0 for what it cannot
// tell, null for a frame it cannot decode).
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

public class PLMediaFile {

    private final String mFilepath;
    private MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
    private boolean mOpened;

    public PLMediaFile(String filepath) {
        mFilepath = filepath;
        try {
            mRetriever.setDataSource(filepath);
            mOpened = true;
        } catch (RuntimeException e) {
            mOpened = false;
        }
    }

    public String getFilepath() {
        return mFilepath;
    }

    private String extract(int key) {
        if (!mOpened || mRetriever == null) return null;
        try {
            return mRetriever.extractMetadata(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private long number(int key) {
        String value = extract(key);
        if (value == null) return 0;
        try {
            return (long) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getDurationMs() {
        return number(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public int getVideoWidth() {
        return (int) number(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public int getVideoHeight() {
        return (int) number(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    public int getVideoRotation() {
        return (int) number(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
    }

    public int getVideoBitrate() {
        return (int) number(MediaMetadataRetriever.METADATA_KEY_BITRATE);
    }

    /** Frames a second: the recorded rate, else frames over duration; 0 when neither is known. */
    public int getVideoFrameRate() {
        long rate = number(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
        if (rate > 0) return (int) rate;
        long duration = getDurationMs();
        if (duration <= 0 || Build.VERSION.SDK_INT < 28) return 0;
        return (int) Math.round(number(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT) * 1000.0 / duration);
    }

    public int getVideoFrameCount(boolean keyFrame) {
        long count = Build.VERSION.SDK_INT >= 28 ? number(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT) : 0;
        if (count <= 0) count = getVideoFrameRate() * getDurationMs() / 1000;
        return (int) count;
    }

    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame) {
        return getVideoFrameByTime(timeMs, keyFrame, 0, 0);
    }

    /** The frame at (or, for a key frame, nearest before) this time, scaled to width x height when both are given. */
    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame, int width, int height) {
        if (!mOpened || mRetriever == null) return null;
        int option = keyFrame ? MediaMetadataRetriever.OPTION_PREVIOUS_SYNC : MediaMetadataRetriever.OPTION_CLOSEST;
        Bitmap bitmap;
        try {
            bitmap = mRetriever.getFrameAtTime(timeMs * 1000, option);
        } catch (RuntimeException e) {
            bitmap = null;
        }
        if (bitmap == null) return null;
        if (width > 0 && height > 0 && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return new PLVideoFrame(bitmap, timeMs);
    }

    public PLVideoFrame getVideoFrameByIndex(int index, boolean keyFrame) {
        int rate = getVideoFrameRate();
        long timeMs = rate > 0 ? index * 1000L / rate : 0;
        return getVideoFrameByTime(timeMs, keyFrame);
    }

    public void release() {
        if (mRetriever != null) {
            try {
                mRetriever.release();
            } catch (Exception ignored) {
                // already released
            }
            mRetriever = null;
        }
    }
}

// Stand-in for DKPlayer 3.2.x (com.dueeeke.videoplayer), which no registry serves: the player
// interface that VideoView drives and render views attach to.
package com.dueeeke.videoplayer.player;

import android.view.Surface;

import java.util.Map;

/**
 * Declares fewer abstract calls than DKPlayer's AbstractPlayer, which also has stop, volume, speed
 * setting, display, options and asset data sources, so a subclass here implements only these.
 */
public abstract class AbstractPlayer {

    /** Rendering of the first frame started. */
    public static final int MEDIA_INFO_RENDERING_START = 3;
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    public static final int MEDIA_INFO_VIDEO_ROTATION_CHANGED = 10001;

    protected PlayerEventListener mPlayerEventListener;

    public abstract void initPlayer();

    public abstract void setDataSource(String path, Map<String, String> headers);

    public abstract void start();

    public abstract void pause();

    public abstract void prepareAsync();

    public abstract void reset();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferedPercentage();

    public abstract void setSurface(Surface surface);

    public abstract void setLooping(boolean isLooping);

    public abstract float getSpeed();

    public void setPlayerEventListener(PlayerEventListener playerEventListener) {
        this.mPlayerEventListener = playerEventListener;
    }

    public interface PlayerEventListener {
        void onError();

        void onCompletion();

        void onInfo(int what, int extra);

        void onPrepared();

        void onVideoSizeChanged(int width, int height);
    }
}

// Stand-in for DKPlayer 3.2.x (com.dueeeke.videoplayer.controller): a controller that hands the
// player's states, progress and its own visibility to its components.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout implements IVideoController {

    /** Controls hide by themselves after this long. */
    private static final int DEFAULT_TIMEOUT = 4000;

    protected ControlWrapper mControlWrapper;
    /** Each component, with true when it is private: it hears the player but its view is placed by its owner. */
    protected LinkedHashMap<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();

    private boolean mShowing;
    private boolean mIsStartProgress;
    private final Animation mShowAnim = new AlphaAnimation(0f, 1f);
    private final Animation mHideAnim = new AlphaAnimation(1f, 0f);
    protected boolean mEnableOrientation;

    private final Runnable mFadeOut = this::hide;

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            if (mControlWrapper == null || !mControlWrapper.isPlaying()) {
                mIsStartProgress = false;
                return;
            }
            int position = (int) mControlWrapper.getCurrentPosition();
            int duration = (int) mControlWrapper.getDuration();
            for (IControlComponent component : mControlComponents.keySet()) {
                component.setProgress(duration, position);
            }
            setProgress(duration, position);
            postDelayed(this, (long) ((1000 - position % 1000) / mControlWrapper.getSpeed()));
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShowAnim.setDuration(300);
        mHideAnim.setDuration(300);
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    /** The layout this controller inflates into itself, or 0 for none. */
    protected abstract int getLayoutId();

    /** Called by VideoView when this controller is set on it. */
    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) component.attach(mControlWrapper);
        View view = component.getView();
        if (view != null && !isPrivate) addView(view, 0);
    }

    /** Drops the private components; done when the player goes back to idle. */
    private void removeAllPrivateComponents() {
        Iterator<Map.Entry<IControlComponent, Boolean>> it = mControlComponents.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue()) it.remove();
        }
    }

    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
    }

    /** Called by VideoView on each play state (VideoView.STATE_*). */
    public void setPlayState(int playState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
        if (playState == VideoView.STATE_IDLE) {
            mShowing = false;
            removeCallbacks(mFadeOut);
            removeAllPrivateComponents();
        } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED || playState == VideoView.STATE_ERROR) {
            hide();
        }
    }

    /** Called by VideoView on each player state (VideoView.PLAYER_*). */
    public void setPlayerState(int playerState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayerStateChanged(playerState);
        }
    }

    protected void onPlayStateChanged(int playState) {
    }

    /** Hook for subclasses, called after the components on each progress tick. */
    protected void setProgress(int duration, int position) {
    }

    /** Whether to stop and warn before playing over a mobile network; this one never does. */
    public boolean showNetWarning() {
        return false;
    }

    @Override
    public void startProgress() {
        if (mIsStartProgress) return;
        post(mShowProgress);
        mIsStartProgress = true;
    }

    @Override
    public void stopProgress() {
        if (!mIsStartProgress) return;
        removeCallbacks(mShowProgress);
        mIsStartProgress = false;
    }

    @Override
    public void startFadeOut() {
        stopFadeOut();
        postDelayed(mFadeOut, DEFAULT_TIMEOUT);
    }

    @Override
    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        if (mShowing) return;
        mShowing = true;
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onVisibilityChanged(true, mShowAnim);
        }
        startFadeOut();
    }

    public void hide() {
        stopFadeOut();
        if (!mShowing) return;
        mShowing = false;
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onVisibilityChanged(false, mHideAnim);
        }
    }
}

// Stand-in for DKPlayer 3.2.x (com.dueeeke.videoplayer.controller): what a controller may ask of the
// VideoView.
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {

    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    int getBufferedPercentage();

    void replay(boolean resetPosition);

    float getSpeed();
}

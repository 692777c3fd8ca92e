// Stand-in for DKPlayer 3.2.x (com.dueeeke.videoplayer.controller): what a component may ask of its
// controller.
package com.dueeeke.videoplayer.controller;

public interface IVideoController {

    void startFadeOut();

    void stopFadeOut();

    void startProgress();

    void stopProgress();
}

// Stand-in for DKPlayer 3.2.x (com.dueeeke.videoplayer.controller): a component told about the
// seek slides that GestureVideoController sees.
package com.dueeeke.videoplayer.controller;

public interface IGestureComponent extends IControlComponent {

    void onStartSlide();

    void onStopSlide();

    void onPositionChange(int slidePosition, int currentPosition, int duration);
}

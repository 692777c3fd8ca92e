// Stand-in for DKPlayer 3.2.x (com.dueeeke.videoplayer): holds the global VideoViewConfig.
package com.dueeeke.videoplayer.player;

import com.dueeeke.videoplayer.util.L;

/**
 * Holds only the config, unlike DKPlayer's manager, which also tracks VideoViews.
 */
public class VideoViewManager {

    private static VideoViewConfig sConfig;

    private VideoViewManager() {
    }

    public static void setConfig(VideoViewConfig config) {
        if (sConfig == null) {
            synchronized (VideoViewConfig.class) {
                if (sConfig == null) {
                    sConfig = config == null ? VideoViewConfig.newBuilder().build() : config;
                }
            }
        }
        L.setDebug(sConfig.mIsEnableLog);
    }

    public static VideoViewConfig getConfig() {
        setConfig(null);
        return sConfig;
    }
}

// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: plays
// a voice file. The stand-in kit records no voice (no microphone), so only files given to startPlay play.
package com.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer player;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized boolean startPlay(String path) {
        stopPlay();
        MediaPlayer p = new MediaPlayer();
        try {
            p.setDataSource(path);
            p.setOnCompletionListener(done -> stopPlay());
            p.prepare();
            p.start();
            player = p;
            return true;
        } catch (IOException | RuntimeException e) {
            p.release();
            return false;
        }
    }

    public synchronized void stopPlay() {
        if (player == null) return;
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // stopped already
        }
        player.release();
        player = null;
    }
}

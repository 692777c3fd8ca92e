// Stand-in for the app's fork of Mp4Composer (com.daasuu.mp4compose), which no registry serves. It has
// no codec or GL pipeline here, so the filter (and the film tail) are not drawn: the source is copied
// to the destination on a worker thread, with progress, then completion, cancelling or failure.
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.filter.GlFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {

    private final String srcPath;
    private final String destPath;
    private GlFilter filter;
    private int bitrate = -1;
    private long filmTailDurationMs;
    private Listener listener;
    private volatile boolean canceled;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    /** The fork's film tail: how long the closing picture runs after the video. */
    public Mp4Composer filmTailDuration(long durationMs) {
        this.filmTailDurationMs = durationMs;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(this::compose, "Mp4Composer").start();
        return this;
    }

    public void cancel() {
        canceled = true;
    }

    private void compose() {
        File src = new File(srcPath);
        File dest = new File(destPath);
        try {
            if (!src.isFile()) throw new IOException("no such file: " + srcPath);
            File parent = dest.getParentFile();
            if (parent != null) parent.mkdirs();
            long total = Math.max(1, src.length());
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                int n;
                while (!canceled && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (listener != null) listener.onProgress((double) done / total);
                }
            }
        } catch (IOException e) {
            if (listener != null) listener.onFailed(e);
            return;
        }
        if (canceled) {
            dest.delete();
            if (listener != null) listener.onCanceled();
        } else if (listener != null) {
            listener.onCompleted();
        }
    }

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}

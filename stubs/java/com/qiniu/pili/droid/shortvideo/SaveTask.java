// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the work behind save, trim and transcode. No codec runs here, so the source file is copied to the
// destination on a worker thread, reporting progress and then success, failure or cancelling.
package com.qiniu.pili.droid.shortvideo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class SaveTask extends Thread {

    static final int ERROR_NO_SOURCE = -3;
    static final int ERROR_IO = -5;

    private final String mSource;
    private final String mDest;
    private final PLVideoSaveListener mListener;
    private volatile boolean mCanceled;

    private SaveTask(String source, String dest, PLVideoSaveListener listener) {
        super("PLShortVideo-save");
        mSource = source;
        mDest = dest;
        mListener = listener;
    }

    static SaveTask start(String source, String dest, PLVideoSaveListener listener) {
        SaveTask task = new SaveTask(source, dest, listener);
        task.start();
        return task;
    }

    void cancel() {
        mCanceled = true;
    }

    @Override
    public void run() {
        File source = mSource == null ? null : new File(mSource);
        if (source == null || !source.isFile() || mDest == null) {
            if (mListener != null) mListener.onSaveVideoFailed(ERROR_NO_SOURCE);
            return;
        }
        File dest = new File(mDest);
        try {
            // When source and destination name the same file, nothing is copied, yet the task
            // still reports full progress and success.
            if (!source.getCanonicalPath().equals(dest.getCanonicalPath())) {
                File parent = dest.getParentFile();
                if (parent != null) parent.mkdirs();
                long total = Math.max(1, source.length());
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        if (mCanceled) break;
                        out.write(buffer, 0, n);
                        done += n;
                        if (mListener != null) mListener.onProgressUpdate((float) done / total);
                    }
                }
            }
        } catch (IOException e) {
            if (mListener != null) mListener.onSaveVideoFailed(ERROR_IO);
            return;
        }
        if (mListener == null) return;
        if (mCanceled) {
            dest.delete();
            mListener.onSaveVideoCanceled();
        } else {
            mListener.onProgressUpdate(1f);
            mListener.onSaveVideoSuccess(mDest);
        }
    }
}

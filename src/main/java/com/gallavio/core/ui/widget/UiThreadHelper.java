/*
 * Posts InputMethodManager calls to one background HandlerThread, which is created on first use
 * and then kept, so the calling thread returns at once.
 */
package com.gallavio.core.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

/**
 * Runs slow input-method calls off the UI thread.
 */
public final class UiThreadHelper {

    private static Handler handler;

    private UiThreadHelper() {
    }

    /**
     * Synchronized so that concurrent first calls create only one thread.
     */
    private static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("UiThreadHelper");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Hides the soft keyboard of the window that token belongs to. */
    public static void hideKeyboardAsync(Context context, final IBinder token) {
        // Uses the application context, so the posted task does not hold the caller's context.
        final InputMethodManager imm =
                (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        getHandler().post(() -> imm.hideSoftInputFromWindow(token, 0));
    }
}

/*
 * Receives captured recorder frames, logs their size and timestamp, and starts a new thread
 * running SaveFrameAction for each non-null frame; a null frame is only logged as an error.
 */
package com.gallavio.features.presentation.video

import android.util.Log
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener
import com.qiniu.pili.droid.shortvideo.PLVideoFrame
import kotlin.concurrent.thread

class FrameCaptureListener(val fragment: VideoRecordFragment) : PLCaptureFrameListener {
    override fun onFrameCaptured(frame: PLVideoFrame?) {
        frame?.let {
            Log.i("RocWorld", "captured frame width: ${it.width}, height: ${it.height}, timestamp: ${it.timestampMs}")
            thread(block = SaveFrameAction(this, it))
        } ?: run {
            Log.e("RocWorld", "plVideoFrame is null")
        }
    }
}

/*
 * Samples evenly spaced frames from a media file on a background thread and passes each one, as a
 * bitmap with its index, to the listener on the UI thread. Frames the file cannot return are
 * skipped.
 */
package com.gallavio.features.presentation.video

import android.app.Activity
import android.graphics.Bitmap
import android.os.AsyncTask
import com.qiniu.pili.droid.shortvideo.PLMediaFile
import com.qiniu.pili.droid.shortvideo.PLVideoFrame
import java.lang.ref.WeakReference

class LoadFrameTask(
        activity: Activity,
        private val mediaFile: PLMediaFile,
        val frameCount: Int,
        val frameWidth: Int,
        val frameHeight: Int,
        private val onLoadFrameListener: ((Int, Bitmap) -> Unit)?
) : AsyncTask<Void, Pair<Int, PLVideoFrame>, Void?>() {

    private var frameLoaded = 0
    private val weakActivity = WeakReference(activity)

    override fun doInBackground(vararg params: Void?): Void? {
        // The loop runs while index <= frameCount, so frameCount + 1 frames are requested. With
        // frameCount 10 and a 5000 ms file, index 3 seeks 1500 ms and index 10 seeks the very end.
        while (!isCancelled && frameLoaded <= frameCount) {
            val currentFrameIndex = frameLoaded
            frameLoaded++
            val seekPos = (1F * currentFrameIndex / frameCount * mediaFile.durationMs).toLong()
            val frame = mediaFile.getVideoFrameByTime(seekPos, true, frameWidth, frameHeight)
            if (frame != null) publishProgress(currentFrameIndex to frame)
        }
        frameLoaded = 0
        return null
    }

    override fun onProgressUpdate(vararg values: Pair<Int, PLVideoFrame>) {
        super.onProgressUpdate(*values)
        val activity = weakActivity.get()
        // The frame is dropped when the activity is gone or closing, so no bitmap is built for a
        // dead screen.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val value = values[0]
        onLoadFrameListener?.invoke(value.first, value.second.toBitmap())
    }

}

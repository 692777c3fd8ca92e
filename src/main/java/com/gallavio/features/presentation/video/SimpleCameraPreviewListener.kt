/*
 * Does nothing with camera preview frames and returns false, so subclasses can override
 * onPreviewFrame only when needed.
 */
package com.gallavio.features.presentation.video

import com.qiniu.pili.droid.shortvideo.PLCameraPreviewListener

open class SimpleCameraPreviewListener : PLCameraPreviewListener {
    override fun onPreviewFrame(
        data: ByteArray,
        width: Int,
        height: Int,
        rotation: Int,
        fmt: Int,
        tsInNanoTime: Long
    ): Boolean {
        return false
    }
}

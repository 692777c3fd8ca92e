/*
 * An interface whose default methods make every PLVideoFilterListener callback optional for
 * implementers.
 */
package com.gallavio.features.presentation.video

import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener

/**
 * 简单封装
 */
interface SimpleVideoFilterListener : PLVideoFilterListener {
    override fun onSurfaceCreated() {

    }

    override fun onSurfaceChanged(width: Int, height: Int) {

    }

    override fun onSurfaceDestroy() {

    }

    override fun onDrawFrame(
        texId: Int, texWidth: Int, texHeight: Int,
        timestampNs: Long, transformMatrix: FloatArray
    ): Int {
        // Returning the input texture id unchanged passes each frame through without any
        // filtering.
        return texId
    }
}

/*
 * An interface whose default empty methods let implementers handle only the PLVideoSaveListener
 * save events they need.
 */
package com.gallavio.features.presentation.video

import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener

interface SimpleVideoSaveListener : PLVideoSaveListener {
    override fun onSaveVideoCanceled() {
    }

    override fun onProgressUpdate(percentage: Float) {
    }

    override fun onSaveVideoSuccess(path: String?) {
    }

    override fun onSaveVideoFailed(errorCode: Int) {
    }
}

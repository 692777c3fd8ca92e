package com.gallavio.features.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

class SingleMediaScanner(
    context: Context,
    private val file: File
) : MediaScannerConnection.MediaScannerConnectionClient {
    private val ms: MediaScannerConnection
    private var completeCallback: (() -> Unit)? = null

    fun scan(callback: (() -> Unit)? = null) {
        this.completeCallback = callback
        ms.connect()
    }

    override fun onMediaScannerConnected() {
        ms.scanFile(file.absolutePath, null)
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        ms.disconnect()
        completeCallback?.invoke()
    }

    init {
        ms = MediaScannerConnection(context, this)
    }
}

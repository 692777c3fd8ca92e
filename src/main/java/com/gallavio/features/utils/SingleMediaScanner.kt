/*
 * Scans one file into the media store and reports when it is done. scan stores the callback and
 * connects; onMediaScannerConnected then starts the scan, and onScanCompleted disconnects before
 * invoking the callback. Each scan call replaces any earlier callback.
 */
package com.gallavio.features.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

class SingleMediaScanner(
    context: Context,
    private val file: File
) : MediaScannerConnection.MediaScannerConnectionClient {
    private val connection: MediaScannerConnection
    private var completeCallback: (() -> Unit)? = null

    fun scan(callback: (() -> Unit)? = null) {
        this.completeCallback = callback
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        connection.scanFile(file.absolutePath, null)
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        connection.disconnect()
        completeCallback?.invoke()
    }

    init {
        connection = MediaScannerConnection(context, this)
    }
}

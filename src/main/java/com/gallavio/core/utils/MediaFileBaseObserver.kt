/*
 * Base for spotting newly added images. registerCaptureListener records the start time and
 * registers one ContentObserver each on the internal and external image tables. Every change they
 * report calls the subclass's acquireTargetFile with that table's URI. What to query is up to the
 * subclass, which is why mStartListenTime and mScreenShotCallback are kept here for it.
 */
package com.gallavio.core.utils

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Watches the media store for new images while registered; each change goes to [acquireTargetFile].
 */
abstract class MediaFileBaseObserver(context: Context) {

    interface ScreenShotCallback {
        fun capture(imagePath: String)

        /**
         * Storage access is needed first; [callback] runs the query once it is granted.
         */
        fun requestPermissions(callback: () -> Unit)
    }

    protected val mContext: Context = context.applicationContext

    protected val mContentResolver: ContentResolver = mContext.contentResolver

    protected var mScreenShotCallback: ScreenShotCallback? = null

    /**
     * Images taken before this time (ms) are not reported.
     */
    protected var mStartListenTime: Long = 0

    /**
     * The observers are built on a main-looper Handler, so onChange and acquireTargetFile run on
     * the main thread whichever thread registered them.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val internalObserver = MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI)

    private val externalObserver = MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    private var registered = false

    fun setScreenShotCallback(callback: ScreenShotCallback?) {
        mScreenShotCallback = callback
    }

    fun registerCaptureListener() {
        // The registered flag turns repeat calls into no-ops, so the observers are never
        // registered twice and the start time is not moved forward.
        if (registered) return
        registered = true
        mStartListenTime = System.currentTimeMillis()
        mContentResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver)
        mContentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver)
    }

    fun unregisterCaptureListener() {
        if (!registered) return
        registered = false
        mContentResolver.unregisterContentObserver(internalObserver)
        mContentResolver.unregisterContentObserver(externalObserver)
    }

    abstract fun acquireTargetFile(contentUri: Uri)

    private inner class MediaObserver(private val contentUri: Uri) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // selfChange is ignored, so every change to either table triggers a new read.
            acquireTargetFile(contentUri)
        }
    }
}

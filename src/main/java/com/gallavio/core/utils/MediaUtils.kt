/*
 * Reads video metadata for a file path with MediaMetadataRetriever and always releases the
 * retriever in a finally block. Any failure becomes a zero result. isLargeVideo builds on
 * getVideoSize.
 */
package com.gallavio.core.utils

import android.graphics.Point
import android.media.MediaMetadataRetriever
import kotlin.math.max

object MediaUtils {
    fun getVideoRotation(path: String): Int = try {
        MediaMetadataRetriever().run {
            try {
                setDataSource(path)
                // If the key is absent, !! throws, and the outer catch turns that into 0.
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!.toInt()
            } finally {
                release()
            }
        }
    } catch (e: Exception) {
        0
    }

    fun getVideoSize(path: String): Point = try {
        MediaMetadataRetriever().let {
            try {
                it.setDataSource(path)
                Point(
                    it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt(),
                    it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                )
            } finally {
                it.release()
            }
        }
    } catch (e: Exception) {
        Point(0, 0)
    }

    fun isLargeVideo(path: String, limit: Int): Boolean = getVideoSize(path).let {
        // Example: a 1920x1080 video with limit 1280 gives 1920 > 1280, so true. An unreadable
        // file gives 0x0, so false for any limit of zero or more.
        max(it.x, it.y) > limit
    }
}

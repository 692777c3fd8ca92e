/*
 * Classifies extensions as image, static image or video by mapping them through Android's
 * MimeTypeMap. It then checks the resulting MIME type against sets built lazily from fixed
 * extension lists. Because matching is by MIME type, any extension that maps to a listed type
 * matches, even if that extension is not in the list.
 */
package com.gallavio.core.utils

import android.webkit.MimeTypeMap
import java.util.Locale

object MimeTypes {
    internal val imageExtensions by lazy {
        listOf("bmp", "jpeg", "jpg", "png", "webp", "gif").toSet()
    }

    internal val videoExtensions by lazy {
        listOf("3gp", "mp4", "mpeg", "flv", "wmv", "mkv").toSet()
    }

    private val images: HashSet<String> by lazy {
        // mapNotNull drops extensions the platform map does not know, so the set can be smaller
        // than the list.
        imageExtensions.mapNotNull {
            getMimeType(it)
        }.toHashSet()
    }

    private val staticImages: HashSet<String> by lazy {
        // gif is the only extension left out, so animated GIFs count as images but not as static
        // images.
        imageExtensions
            .filter { it != "gif" }
            .mapNotNull {
                getMimeType(it)
            }.toHashSet()
    }

    private val videos: HashSet<String> by lazy {
        videoExtensions.mapNotNull {
            getMimeType(it)
        }.toHashSet()
    }

    fun images() = images

    fun staticImages() = staticImages

    fun videos() = videos

    /**
     * An unknown extension maps to null and yields false.
     */
    fun isImage(extension: String) =
                getMimeType(extension)?.let {
                   images.contains(it)
                } ?: false

    fun isStaticImage(extension: String) =
        getMimeType(extension)?.let {
            staticImages.contains(it)
        } ?: false


    fun isVideo(extension: String) =
                getMimeType(extension)?.let {
                videos.contains(it)
                } ?: false

    fun getMimeType(extension: String): String? {
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.toLowerCase(Locale.ENGLISH))
    }


}

package com.gallavio.core.ui.player

import android.content.Context
import java.io.File
import java.security.MessageDigest

/**
 * Whole copies of videos kept in the app's cache folder (written by PreloadManager). A URL that has
 * a copy plays from it; any other plays from the network.
 */
class ProxyVideoCacheManager private constructor(context: Context) {

    private val cacheDir = File(context.cacheDir, "video-cache")

    fun cacheFile(url: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return File(cacheDir, digest.joinToString("") { "%02x".format(it) })
    }

    fun isCached(url: String): Boolean = cacheFile(url).isFile

    fun getProxyUrl(url: String): String {
        val file = cacheFile(url)
        return if (file.isFile) file.absolutePath else url
    }

    companion object {
        @Volatile
        private var proxy: ProxyVideoCacheManager? = null

        fun getProxy(context: Context): ProxyVideoCacheManager = proxy ?: synchronized(this) {
            proxy ?: ProxyVideoCacheManager(context.applicationContext).also { proxy = it }
        }
    }
}

package com.gallavio.core.ui.player

import android.content.Context
import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Downloads the videos of the pages around the current one into ProxyVideoCacheManager's cache, so
 * they play from the device once their page is shown.
 */
class PreloadManager private constructor(context: Context) {

    private val proxy = ProxyVideoCacheManager.getProxy(context)
    private val executor: ExecutorService = Executors.newFixedThreadPool(2)
    private val tasks = HashMap<String, Future<*>>()
    private val positions = HashMap<String, Int>()

    /**
     * [position] is the page the video belongs to; a URL already cached or queued is skipped.
     */
    fun addPreloadTask(url: String, position: Int) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) return
        synchronized(tasks) { positions[url] = position }
        start(url, position)
    }

    private fun start(url: String, position: Int) {
        if (proxy.isCached(url)) return
        synchronized(tasks) {
            if (tasks.containsKey(url)) return
            lateinit var self: Future<*>
            self = executor.submit {
                try {
                    download(url)
                } catch (e: Exception) {
                    Log.w("PreloadManager", "preload of page $position failed: $url", e)
                } finally {
                    synchronized(tasks) { if (tasks[url] === self) tasks.remove(url) }
                }
            }
            tasks[url] = self
        }
    }

    /**
     * While the pages move, stops the downloads of the pages being scrolled away from (at or after
     * [position] when scrolling back, at or before it otherwise).
     */
    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        synchronized(tasks) {
            positions.filter { if (isReverseScroll) it.value >= position else it.value <= position }
                .keys.forEach { tasks.remove(it)?.cancel(true) }
        }
    }

    /**
     * Once the pages rest, starts again the downloads of the pages ahead in the scroll direction.
     */
    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        val ahead = synchronized(tasks) {
            positions.filter { if (isReverseScroll) it.value < position else it.value > position }
        }
        ahead.forEach { (url, pos) -> start(url, pos) }
    }

    fun removePreloadTask(url: String) {
        synchronized(tasks) {
            positions.remove(url)
            tasks.remove(url)?.cancel(true)
        }
    }

    fun removeAllPreloadTask() {
        synchronized(tasks) {
            tasks.values.forEach { it.cancel(true) }
            tasks.clear()
            positions.clear()
        }
    }

    /**
     * The cached copy when there is one, else the URL itself.
     */
    fun getPlayUrl(url: String): String = proxy.getProxyUrl(url)

    private fun download(url: String) {
        val target = proxy.cacheFile(url)
        target.parentFile?.mkdirs()
        // Written under a temporary name, so a half-downloaded file is never played.
        val partial = File(target.path + ".part" + Thread.currentThread().id)
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return
            connection.inputStream.use { input ->
                partial.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        if (Thread.currentThread().isInterrupted) return
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                    }
                }
            }
            partial.renameTo(target)
        } finally {
            connection.disconnect()
            partial.delete()
        }
    }

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        fun getInstance(context: Context): PreloadManager = instance ?: synchronized(this) {
            instance ?: PreloadManager(context.applicationContext).also { instance = it }
        }
    }
}

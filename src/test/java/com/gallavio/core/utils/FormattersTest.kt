/*
 * Tests three helpers: the Chinese numeral spelling of integers, the cache size text together with
 * clearing, and TaskQueue's handling of a failing use case. The cache test goes from empty to
 * nested files and back to empty. The queue test captures System.err to read the failures that get
 * printed.
 */
package com.gallavio.core.utils

import android.app.Application
import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormattersTest {

    @Test
    fun countsWrittenInChineseNumerals() {
        assertEquals("零", NumberUtil.int2chineseNum(0))
        // 15 drops the leading one before ten, while 10010 keeps one ten after the zero.
        assertEquals("十五", NumberUtil.int2chineseNum(15))
        assertEquals("一百零五", NumberUtil.int2chineseNum(105))
        assertEquals("一万零一十", NumberUtil.int2chineseNum(10010))
    }

    @Test
    fun cacheSizeSumsTheCacheFoldersAndClearingEmptiesThem() {
        val context = RuntimeEnvironment.getApplication()
        // Starts from an empty cache so the sums below are exact.
        clearAllCache(context)
        assertEquals("0B", getTotalCacheSize(context))
        File(context.cacheDir, "a.bin").writeBytes(ByteArray(1024))
        File(context.cacheDir, "dir").mkdirs()
        File(context.cacheDir, "dir/b.bin").writeBytes(ByteArray(512))
        // 1024 + 512 = 1536 bytes, including the file one folder down, shown as 1.5KB.
        assertEquals("1.5KB", getTotalCacheSize(context))
        File(context.cacheDir, "c.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        // 1536 + 3,145,728 = 3,147,264 bytes, about 3.0015 MB, shown as 3MB.
        assertEquals("3MB", getTotalCacheSize(context))
        clearAllCache(context)
        assertEquals("0B", getTotalCacheSize(context))
    }

    @Test
    fun queuedUseCaseThatFailsShowsItsErrorAndLaterTasksStillRun() {
        val failing = object : UseCase<String, Any>() {
            override fun run(params: Any): String = throw IOException("no network for $params")
        }
        val results = mutableListOf<String>()
        val err = System.err
        val printed = ByteArrayOutputStream()
        // Autoflush is on, so everything printed is already in printed when the assertions read
        // it.
        System.setErr(PrintStream(printed, true))
        try {
            TaskQueue.post(failing, "page 1") { results += it }
            // Posted without params, so the failure message shows None, as checked below.
            TaskQueue.post(failing) { results += it }
            TaskQueue.post { results += "later task" }
            // Runs all three posted tasks on the queue's handler thread, in posting order.
            shadowOf(TaskQueue.handlerThread.looper).idle()
        } finally {
            System.setErr(err)
        }
        // The failing tasks never reach their callbacks, and the task queued after them still
        // runs.
        assertEquals(listOf("later task"), results)
        assertTrue(printed.toString(), printed.toString().contains("IOException: no network for page 1"))
        assertTrue(printed.toString(), printed.toString().contains("IOException: no network for ${None}"))
    }
}

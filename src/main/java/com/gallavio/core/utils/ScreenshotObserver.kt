/*
 * Detects new screenshots from media store changes and reports each path once to the callback held
 * by MediaFileBaseObserver. On a change, acquireTargetFile first checks storage permission; when
 * it is missing, the query runs inside the block handed to requestPermissions. queryTargetFile
 * then fetches the newest image row. findImagePathByCursor filters that row by time, width and
 * path keywords, and checkCallback drops repeats before the callback fires.
 */
package com.gallavio.core.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Point
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import com.gallavio.core.extension.getLowerCase
import com.gallavio.core.extension.needRequest
import com.gallavio.features.utils.Permissions
import java.util.ArrayList

class ScreenshotObserver(context: Context): MediaFileBaseObserver(context) {

    private val callbackPaths by lazy {
        ArrayList<String>()
    }

    /**
     * 获得屏幕真实尺寸（物理像素）
     */
    private val screenSize: Point by lazy {
        // getRealSize counts the full display, including system bars. If the call fails, the size
        // stays 0 × 0 and only rows of width 0 pass the width test.
        val size = Point()
        try {
            val manager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            manager.defaultDisplay.getRealSize(size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        size
    }

    override fun acquireTargetFile(contentUri: Uri) {
        // With no callback registered, nothing is queried.
        mScreenShotCallback ?: return
        if (mContext.needRequest(*Permissions.STORAGE).isNotEmpty()) {
            mScreenShotCallback?.requestPermissions {
                queryTargetFile(contentUri)
            }
        } else queryTargetFile(contentUri)
    }

    private fun queryTargetFile(contentUri: Uri) {
        var cursor: Cursor? = null
        try {
            cursor = mContentResolver.query(
                contentUri,
                MEDIA_STORE_IMAGE,
                null, null,
                QUERY_ORDER_SQL
            )
            // The sort order ends in LIMIT 1, so the cursor holds at most the newest row by
            // date_added.
            findImagePathByCursor(cursor)
        } catch (e: Exception) {
            e.message?.let {
                Log.e(TAG, it)
            } ?: run {
                e.printStackTrace()
            }
        } finally {
            if (cursor != null && !cursor.isClosed) cursor.close()
        }
    }

    private fun findImagePathByCursor(cursor: Cursor?) {
        if (cursor == null) return
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex("_data")
            val dateTakenIndex = cursor.getColumnIndex("datetaken")
            val widthIndex = cursor.getColumnIndex("width")
            val path = cursor.getString(columnIndex)
            //只作为过滤的辅助条件
            val width = cursor.getInt(widthIndex)
            val dateTaken = cursor.getLong(dateTakenIndex)
            // A row taken before listening started, or whose width differs from the real screen
            // width, is skipped. This keeps saved images of other sizes from being taken for
            // screenshots.
            if (dateTaken < mStartListenTime) return
            if (screenSize.x != width) return
            if (TextUtils.isEmpty(path)) return
            val lowerPath = path.getLowerCase()
            for (keyword in KEYWORDS) {
                if (lowerPath.contains(keyword)) {
                    // The loop stops at the first matching keyword, whether or not the callback
                    // fires.
                    if (checkCallback(path)) mScreenShotCallback?.capture(path)
                    break
                }
            }
        } else {
            //如果没有图片
            Log.d(TAG, "Cannot find newest image file")
        }
    }

    /**
     * 校验是否重复回调
     */
    private fun checkCallback(imagePath: String): Boolean {
        if (callbackPaths.contains(imagePath)) return false
        // At 20 stored paths the oldest 5 are dropped, so the list goes from 20 to 15 and then 16,
        // and never exceeds 20.
        if (callbackPaths.size >= 20) {
            // 清空下前面的旧数据（避免无限增长的情况）
            callbackPaths.subList(0, 5).clear()
        }
        callbackPaths.add(imagePath)
        return true
    }

    companion object {
        private const val QUERY_ORDER_SQL = "date_added DESC LIMIT 1"
        private val TAG = ScreenshotObserver::class.java.simpleName
        private val MEDIA_STORE_IMAGE = arrayOf("_data", "datetaken", "width")
        /**
         * 截屏文件路径关键字
         */
        private val KEYWORDS = arrayOf(
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap",
            "Screenshot", "截屏"
        )
    }
}

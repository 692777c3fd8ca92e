/*
 * Holds the file provider authority, fixed build-type and flavor strings for the environment
 * checks, and paths on external storage. The paths are computed once, when the object is first
 * used.
 */
package com.gallavio.features.utils

import android.os.Environment
import java.io.File

object Constant {

    const val AUTHORITY = "com.gallavio.fileprovider"

    /**
     * With this value, only isReleaseEnv returns true. Because FLAVOR is normal, isForOperative is
     * false.
     */
    private const val BUILD_TYPE = "release"

    private const val FLAVOR = "normal"

    private val BASE_PATH: String = File(Environment.getExternalStorageDirectory(), "Android/data/com.gallavio").path

    val DOWNLOAD_PATH: String = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
            "/roc-world")

    val CAMERA_PATH: File = File(BASE_PATH, ".camera")

    val CACHE_DIR: String = "$BASE_PATH/.cache"

    val SHARE_DIR: String = Environment.getExternalStorageDirectory().toString() + "/shareData"

    /**
     * The file check runs once, on first access. A marker file created or deleted later has no
     * effect until the process restarts.
     */
    private val logOpenEnv by lazy {
        // 简单的判断是否打开 logger 操作
        File(Environment.getExternalStorageDirectory(), ".roc-world-1234567").isFile
    }

    fun isTestEnv() = BUILD_TYPE == "debugTest"

    fun isDebugEnv() = BUILD_TYPE == "debug"

    fun isReleaseEnv() = BUILD_TYPE == "release"

    fun isReleasePreEnv() = BUILD_TYPE == "releasePre"

    fun isForOperative() = FLAVOR == "operative"

    val isLogOpen get() = isLogOpenEnv()

    private fun isLogOpenEnv() = logOpenEnv

}

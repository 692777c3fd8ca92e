package com.gallavio.core.utils

import android.os.Environment
import java.io.File
import timber.log.Timber

/**
 * Copies the database directory to com.gallavio on external storage, replacing any earlier copy.
 * Returns false when the source is not a directory.
 */
fun copyDBToSdcard(): Boolean {
    val files = File("data/data/com.gallavio/databases/")
    val dist = File(Environment.getExternalStorageDirectory(), "com.gallavio")
    if (!files.isDirectory) {
        Timber.tag("RocWorld").d("$files is not a directory")
        return false
    }
    if (dist.exists()) dist.deleteRecursively()
    dist.mkdirs()
    return files.copyRecursively(dist, overwrite = true)
}

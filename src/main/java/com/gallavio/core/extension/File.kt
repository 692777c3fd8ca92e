/*
 * Deletes and recreates a file at a given length, then runs a callback once the file is ready.
 */
package com.gallavio.core.extension

import java.io.File
import java.io.RandomAccessFile

fun File.recreate(length: Long = 0, block: () -> Unit = {}) {
    delete()
    // This returns false if the file could not be created, including when deletion failed and the
    // file still exists.
    if (createNewFile()) {
        setLength(length)
        block()
    } else {
        throw IllegalStateException("File create failed!")
    }
}

fun File.setLength(length: Long = 0) {
    // Either extends or truncates the file; use closes the handle.
    RandomAccessFile(this, "rw").use { it.setLength(length) }
}

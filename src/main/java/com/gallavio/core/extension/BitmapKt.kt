package com.gallavio.core.extension

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Encodes the bitmap as PNG into an in-memory buffer. PNG is lossless, so the quality value of 100
 * has no effect.
 */
fun Bitmap.toBytes(): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, stream)
    return stream.toByteArray()
}

package com.gallavio.crop.utils

import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.exifinterface.media.ExifInterface

object BitmapUtil {

    /**
     * The rotation (0, 90, 180 or 270) the photo's EXIF orientation asks for; 0 when unreadable.
     */
    fun readPictureDegree(path: String): Int = try {
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: Exception) {
        0
    }

    /**
     * The stored size of the image at [path], read without decoding its pixels.
     */
    fun sizeOf(path: String): Rect {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return Rect(0, 0, options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }
}

package com.gallavio.core.utils

import com.gallavio.features.utils.Constant
import java.io.File

object BitmapUtils {

    /**
     * A file for an image in the camera folder. With [fixedName] the file is always "<name>.png"
     * (a new image replaces the old); otherwise the name gets the current time.
     */
    fun createImageFile(name: String, fixedName: Boolean = false): File {
        val dir = Constant.CAMERA_PATH
        if (!dir.exists()) dir.mkdirs()
        return if (fixedName) {
            File(dir, "$name.png")
        } else {
            File(dir, "${name}_${System.currentTimeMillis()}.jpg")
        }
    }
}

/*
 * Builds a shareable image from a screenshot. The screenshot, cropped by the insets, is placed
 * together with a QR code for the url into a template layout. The layout is rendered to a bitmap,
 * saved as a PNG in the share directory, and the saved path is returned. Decode and file errors
 * surface as IOException.
 */
package com.gallavio.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.toBitmap
import com.gallavio.core.ui.drawable.ClipDrawable
import com.gallavio.features.utils.Constant
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 截图处理工具类
 */
object ScreenshotHandler {

    @Throws(IOException::class)
    fun handleScreenshot(context: Context, url: String, path: String, insets: Rect): String {
        // The name comes from the md5 of the source path, so the same screenshot always maps to
        // the same file and overwrites it.
        val file = File(Constant.SHARE_DIR + "/" + String.format("screenshot-%s.png", Secret.md5(path)))
        val bitmap = BitmapFactory.decodeFile(path) ?: throw IOException("Cannot decode image: $path")
        // The insets arrive as margins and are rewritten in place into a crop rect, which changes
        // the caller's Rect. A 1080 × 2340 shot with top 100 and bottom 200 gives (0, 100, 1080,
        // 2140), a 1080 × 2040 crop.
        insets.set(insets.left, insets.top, bitmap.width - insets.right, bitmap.height - insets.bottom)
        val clipDrawable = ClipDrawable(bitmap, insets)

        val rootView = context.inflate(R.layout.layout_template_screenshot)
        rootView.findViewById<AppCompatImageView>(R.id.screenshot).setImageDrawable(clipDrawable)
        rootView.findViewById<AppCompatImageView>(R.id.screenshot).apply {
            layout {
                width = insets.width()
                height = insets.height()
            }
        }
        // The QR size comes from the qrCode view's layout width and height. A negative match or
        // wrap value makes createQRCodeBitmap return null, which leaves the view empty.
        rootView.findViewById<AppCompatImageView>(R.id.qrCode).setImageBitmap(
            QRCodeUtils.createQRCodeBitmap(
                context,
                url,
                rootView.findViewById<AppCompatImageView>(R.id.qrCode).layoutParams.width,
                rootView.findViewById<AppCompatImageView>(R.id.qrCode).layoutParams.height
            )
        )

        val screenshot = rootView.toBitmap()
        file.parentFile.mkdirs()
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        val fileOutputStream = FileOutputStream(file)
        try {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream) // 压缩Bitmap
            fileOutputStream.flush()
        } finally {
            fileOutputStream.close()
        }
        return file.path
    }

}

/*
 * Builds a production share card off screen and saves it as a PNG, returning the file's path. The
 * cover is fetched with a blocking Glide call, so this belongs off the main thread. The template
 * is inflated and filled by the binder. It gets the cover as a blurred background and a QR code of
 * the shared URL, then is drawn to a screen-sized bitmap and written out.
 */
package com.gallavio.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.gallavio.R
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.toBitmap
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.presentation.production.ProductionImageBinder
import com.gallavio.features.utils.Constant
import com.shehuan.niv.NiceImageView
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ShareImageUtils {

    private val binder: ProductionImageBinder by lazy { ProductionImageBinder() }

    @Throws(IOException::class)
    fun generateShareImage(context: Context, item: ProductionInfo): String {
        val file = File(Constant.SHARE_DIR, "production-${item.id}.png")
        // Any failure loading the cover is swallowed and leaves it null, so the card is still
        // drawn, just without a cover image.
        var cover: Bitmap? = null
        try {
            cover = Glide.with(context.applicationContext)
                .asBitmap()
                .load(item.cover)
                .submit()
                .get()
        } catch (e: Exception) {
        }
        val size = getRealSize(context)
        val imageLayout = context.inflate(R.layout.layout_template_production_share_image)
        binder.bind(imageLayout.findViewById(R.id.image), item, cover)
        imageLayout.findViewById<AppCompatImageView>(R.id.bgCover).setImageBitmap(cover)
        imageLayout.findViewById<BlurView>(R.id.blurView)
            .setupWith(imageLayout.findViewById<FrameLayout>(R.id.rootLayout))
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setHasFixedTransformationMatrix(false)
            .setBlurRadius(16f)
        // The QR bitmap takes its pixel size from the width and height declared in the qrCode
        // view's layout params.
        imageLayout.findViewById<NiceImageView>(R.id.qrCode).setImageBitmap(
            QRCodeUtils.createQRCodeBitmap(
                context,
                item.getSharedUrl(),
                imageLayout.findViewById<NiceImageView>(R.id.qrCode).layoutParams.width,
                imageLayout.findViewById<NiceImageView>(R.id.qrCode).layoutParams.height
            )
        )
        val bitmap = imageLayout.toBitmap(size.x, size.y)
        file.parentFile?.mkdirs()
        // There is one file per item id, so an earlier card for the same item is deleted and
        // replaced.
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        val fos = FileOutputStream(file)
        // The finally block closes the stream even when writing fails, and the IOException still
        // reaches the caller.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        } finally {
            fos.close()
        }
        return file.path
    }
}

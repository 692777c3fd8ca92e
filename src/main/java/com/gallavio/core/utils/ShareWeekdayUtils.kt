/*
 * Produces the sign-in week share card as a PNG and returns its path. The week's image is loaded
 * synchronously through Glide and bound into the weekday template, which is drawn at full screen
 * width and saved.
 */
package com.gallavio.core.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.gallavio.R
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.toBitmap
import com.gallavio.features.domain.bean.WeekdayInfo
import com.gallavio.features.presentation.signin.WeekShareBinder
import com.gallavio.features.utils.Constant
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ShareWeekdayUtils {

    private val binder: WeekShareBinder by lazy { WeekShareBinder() }

    @Throws(IOException::class)
    fun generateShareImage(context: Context, week: WeekdayInfo): String {
        // Files are named by the week's date, so generating the same date again overwrites the
        // earlier card.
        val file = File(Constant.SHARE_DIR, "roc-share-date-${week.date}.png")
        var cover: Bitmap? = null
        // If loading fails, the cover stays null and the card is drawn without it.
        try {
            cover = Glide.with(context.applicationContext)
                .asBitmap()
                .load(week.image())
                .submit()
                .get()
        } catch (e: Exception) {
        }
        val size = getRealSize(context)
        val imageLayout = context.inflate(R.layout.layout_template_weekday)
        binder.bind(imageLayout, week, cover, true)
        val bitmap = imageLayout.toBitmap(size.x)
        file.parentFile?.mkdirs()
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        FileOutputStream(file).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        }
        return file.path
    }
}

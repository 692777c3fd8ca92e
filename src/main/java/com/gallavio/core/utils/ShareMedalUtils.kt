/*
 * Renders a medal share card for a user and writes it to a PNG, returning its path. The medal icon
 * is fetched only for type 1 medals, and the user's avatar always, both with blocking Glide loads.
 * The template binder receives them with the medal and user, and the layout is drawn to a bitmap
 * before being saved.
 */
package com.gallavio.core.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.gallavio.R
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.toBitmap
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.presentation.medal.MedalTemplateBinder
import com.gallavio.features.utils.Constant
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ShareMedalUtils {

    private val binder: MedalTemplateBinder by lazy { MedalTemplateBinder() }

    @Throws(IOException::class)
    fun generateShareImage(context: Context, item: MedalInfo, user: UserInfo): String {
        val file = File(Constant.SHARE_DIR, "roc-share-medal-${item.id}.png")
        var clickIcon: Bitmap? = null
        // Load failures are ignored, and a missing icon or avatar reaches the binder as null.
        try {
            clickIcon =
                if (item.type == 1) Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(item.icon)
                    .submit()
                    .get() else null
        } catch (e: Exception) {
        }
        var avatar: Bitmap? = null
        try {
            avatar = Glide.with(context.applicationContext)
                .asBitmap()
                .load(user.avatar)
                .submit()
                .get()
        } catch (e: Exception) {
        }
        val size = getRealSize(context)
        val imageLayout = context.inflate(R.layout.layout_template_medal)
        binder.bind(imageLayout, item, user, clickIcon, avatar)
        // The bitmap width is the screen width less 76 dp. For example, 1080 px minus 228 px at
        // density 3 gives 852 px.
        val bitmap = imageLayout.toBitmap(size.x - 76.getDp())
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

/*
 * Fills a medal share template view with a medal's icon, name and description and a user's
 * nickname and avatar. For each image it uses the supplied bitmap when one is usable. Otherwise it
 * loads the image from its address through `lazyLoad`, and the medal icon falls back to a local
 * resource.
 */
package com.gallavio.features.presentation.medal

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.bean.UserInfo

class MedalTemplateBinder {

    fun bind(itemView: View, item: MedalInfo, user: UserInfo, medalIcon: Bitmap? = null, avatarIcon: Bitmap? = null) {
        itemView.apply {
            val icon = findViewById<AppCompatImageView>(R.id.icon)
            // This is true only for a non-null bitmap that has not been recycled; null or recycled
            // bitmaps fall through to loading.
            if (medalIcon?.isRecycled == false) {
                icon.setImageBitmap(medalIcon)
            } else {
                // An empty icon address falls back to the task's drawable resource.
                if (item.icon.isNotEmpty()) {
                    icon.lazyLoad(item.icon, GlideRequestOptions.MEDAL)
                } else {
                    icon.setImageResource(item.taskIcon)
                }
            }

            findViewById<MediumBoldTextView>(R.id.name).text = item.name
            findViewById<AppCompatTextView>(R.id.description).text = item.description

            findViewById<AppCompatTextView>(R.id.nickname).text = user.nickname
            val avatar = findViewById<AppCompatImageView>(R.id.avatar)
            if (avatarIcon?.isRecycled == false) {
                avatar.setImageBitmap(avatarIcon)
            } else {
                // The avatar has no resource fallback and always loads from `user.avatar`.
                avatar.lazyLoad(user.avatar, GlideRequestOptions.AVATAR)
            }
        }
    }
}

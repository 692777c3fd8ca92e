/*
 * Shared Glide request presets for circular avatars, medals and icons, plus builders for cover and
 * full-width images. The fixed presets are built once, on first use of the object, so their dp
 * sizes are converted only then.
 */
package com.gallavio.core.extension

import android.content.Context
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gallavio.R

object GlideRequestOptions {
    val CIRCLE = RequestOptions.circleCropTransform()
    /**
     * AVATAR and SMALL_AVATAR differ only in requested pixel size, while DEFAULT_AVATAR requests
     * none.
     */
    val AVATAR = RequestOptions.circleCropTransform().error(R.drawable.ic_logo_circle).override(64.dp, 64.dp)
    val DEFAULT_AVATAR = RequestOptions.circleCropTransform().error(R.drawable.ic_logo_circle)
    val SMALL_AVATAR = RequestOptions.circleCropTransform().error(R.drawable.ic_logo_circle).override(32.dp, 32.dp)
    val MEDAL = RequestOptions.errorOf(R.drawable.ic_medal_item_default)
    val ICON_CIRCLE = RequestOptions.circleCropTransform().error(R.drawable.ic_logo_icon).override(64.dp, 64.dp)

    /**
     * 圆角半径以 dp 为单位，小于等于 0 时只做居中裁剪。
     */
    fun coverRound(context: Context, round: Int): RequestOptions = placeholder(context.getDrawable(R.drawable.ic_placeholder)) {
        setColor(0)
    }
            .apply {
                // Cropping runs before rounding so the corners fall on the cropped image; round =
                // 8 gives a radius of 8.dp.
                if (round > 0) {
                    transforms(CenterCrop(), RoundedCorners(round.dp))
                } else {
                    transforms(CenterCrop())
                }
            }

    fun coverRound(context: Context) = RequestOptions()
            .error(context.getDrawable(R.drawable.ic_default_cover_68dp))

    /**
     * A single override value requests a square, here the screen's real width on both sides.
     */
    fun matchScreen(context: Context) = RequestOptions()
            .override(context.realSize.x)
}

/*
 * Implements the chat library's image-loading hook with Glide. The override that takes a nullable
 * radius unwraps it and forwards to the overload with a non-null radius. That overload builds
 * centre-crop and corner-rounding options with a placeholder, then loads the path into the view
 * through the application context.
 */
package com.gallavio.features.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.gallavio.R
import com.gallavio.core.ui.drawable.PlaceholderDrawable
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.component.imageEngine.impl.CornerTransform
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine

/**
 * 具体加载图片的操作在这里重写和修改
 */
class SmartImageLoader : GlideEngine.ImageLoaderInterface {
    /**
     * The radius is asserted non-null with !!, so a null radius throws NullPointerException before
     * any request starts.
     */
    override fun loadCornerImage(
        view: ImageView,
        filePath: String,
        listener: RequestListener<Drawable>?,
        radius: Float?,
    ) = loadCornerImage(view, filePath, listener, radius!!)

    fun loadCornerImage(
        imageView: ImageView,
        filePath: String,
        listener: RequestListener<Drawable>?,
        radius: Float,
    ) {
        // Because the application context is used, Glide ties the request to the application
        // lifecycle rather than to the view's screen.
        val context = TUILogin.getAppContext()

        val cornerTransform = CornerTransform(context, radius)
        val requestOptions = RequestOptions().centerCrop()
            .placeholder(PlaceholderDrawable(context.getDrawable(R.drawable.ic_placeholder)))
            .transform(cornerTransform)
        Glide.with(context).load(filePath).apply(requestOptions).listener(listener)
            .into(imageView)
    }

}

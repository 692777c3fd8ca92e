/*
 * Glide target that sets drawables directly on the image view and runs startAction whenever
 * setDrawable is called. It runs the ready action after each loaded resource. With transAlpha, a
 * loaded bitmap is drawn through a composed shader so its lower part fades out.
 */
package com.gallavio.core.extension

import android.graphics.BitmapShader
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

class SmartImageViewTarget(private val imageView: ImageView,
                           private val transAlpha: Boolean = false,
                           private val startAction: () -> Unit = {}) : ImageViewTarget<Drawable>(imageView) {

    // Set through withReadyAction and a no-op until then. It only fires if set before a resource
    // finishes loading.
    private var readyAction: () -> Unit = {}

    override fun setDrawable(drawable: Drawable?) {
        super.setDrawable(drawable)

        startAction.invoke()
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        // Fade the bottom fifth of the bitmap out to transparent
        if (transAlpha && resource is BitmapDrawable) {
            val bitmap = resource.bitmap
            // The gradient spans 80% to 100% of the height, e.g. 400 to 500 px for a 500 px
            // bitmap. CLAMP extends the start colour over all rows above.
            val fadeShader = LinearGradient(
                0f,
                bitmap.height * 0.8f,
                0f,
                bitmap.height * 1.0f,
                -0x1,
                0x0,
                Shader.TileMode.CLAMP
            )
            val bitmapShader =
                BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // SRC_IN keeps the bitmap's pixels only where the gradient has alpha, scaled by that
            // alpha.
            val shader = ComposeShader(fadeShader, bitmapShader, PorterDuff.Mode.SRC_IN)
            resource.paint.shader = shader
        }

        readyAction.invoke()
    }

    override fun setResource(resource: Drawable?) {
        imageView.setImageDrawable(resource)
    }

    fun withReadyAction(action: () -> Unit) {
        readyAction = action
    }
}

/*
 * Glide target that hands each loaded drawable to setFitAspectDrawable instead of setting it
 * directly. It runs an optional callback after both success and failure, once the base class has
 * handled the result.
 */
package com.gallavio.core.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

class FitAspectImageViewTarget(
    private val imageView: ImageView,
    private var readyAction: (() -> Unit)? = null
) : ImageViewTarget<Drawable>(imageView) {

    override fun setResource(resource: Drawable?) {
        // A null resource is ignored, so the view keeps whatever it already shows.
        resource?.let {
            setFitAspectDrawable(imageView, it)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        readyAction?.invoke()
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        readyAction?.invoke()
    }

    /**
     * Replaces any action given to the constructor; it takes effect only for results that arrive
     * later.
     */
    fun withReadyAction(action: () -> Unit) {
        readyAction = action
    }
}

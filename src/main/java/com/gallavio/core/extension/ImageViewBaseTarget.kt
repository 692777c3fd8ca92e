/*
 * A Glide target that shows the loaded drawable in an ImageView and resumes the activity's
 * postponed enter transition on both success and failure, so the transition is never left held.
 * Once removeCallback clears both references, later results are ignored through the safe calls.
 */
package com.gallavio.core.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.BaseTarget
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * 将图片设置到[ImageView]并恢复被推迟的进入过渡动画的[BaseTarget]。
 */
internal class ImageViewBaseTarget(
        var imageView: ImageView?,
        var activity: FragmentActivity?
) : BaseTarget<Drawable>() {

    override fun removeCallback(cb: SizeReadyCallback) {
        // 以避免内存泄漏。
        this.imageView = null
        this.activity = null
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView?.setImageDrawable(resource)
        // Runs after the drawable is set, so the transition starts with the image already in
        // place.
        activity?.supportStartPostponedEnterTransition()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        activity?.supportStartPostponedEnterTransition()
    }

    /**
     * 以原始尺寸加载，跳过视图尺寸的测量。
     */
    override fun getSize(cb: SizeReadyCallback) = cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
}

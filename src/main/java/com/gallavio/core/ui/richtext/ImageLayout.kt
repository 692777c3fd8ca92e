/*
 * Shows one rich-text image with a delete button, inflated from layout_progress_image_view, and
 * reports itself as an ImageSpanInfo. Callers chain the with… methods and indexTag, which return
 * this same view, then call setImage, which loads the path, sets the transition name and image
 * tag, and fires the change callback.
 */
package com.gallavio.core.ui.richtext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadWithPlaceholder
import kotlinx.android.synthetic.main.layout_progress_image_view.view.*

class ImageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    RichTextItemView {
    private var span: SpanInfo? = null

    private var imageChangedAction: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_progress_image_view, this)
    }

    var path: String = String.empty()
        private set

    // Uses an empty prefix, so the transition name is the path alone.
    fun setImage(path: String) {
        setImage(String.empty(), path)
    }

    fun setImage(tags: String, path: String) {
        this.path = path
        image.loadWithPlaceholder(path)

        // Prefix plus path, e.g. tags "post1" and path "a.jpg" give "post1a.jpg"; the same string
        // becomes the image tag.
        image.transitionName = tags + path
        image.tag = image.transitionName
        span = null
        toSpanInfo()

        imageChangedAction?.invoke()
    }

    override fun toSpanInfo(): SpanInfo = span ?: ImageSpanInfo(path)

    fun withoutDelete(): ImageLayout = also {
        deleteAction.gone()
    }

    fun withImageChangedAction(action: () -> Unit) = also {
        imageChangedAction = action
    }

    fun withDeleteAction(action: (ImageLayout) -> Unit) = also {
        deleteAction.click { action(this) }
    }

    // The path is read when the click happens, so a later setImage is reflected.
    fun withClickAction(action: (View, String) -> Unit) = also {
        click { action(image, path) }
    }

    fun indexTag(tag: Any) = also {
        setTag(tag)
        deleteAction.tag = tag
    }
}

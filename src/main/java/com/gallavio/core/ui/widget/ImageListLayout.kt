/*
 * Shows a list of image URLs as equal-width items, one inflated layout per URL, sharing an aspect
 * ratio and a click callback. Call ratio() before images(), because the ratio is copied into each
 * image when it is inserted; the callback is read at click time.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.loadWithPlaceholder

class ImageListLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var ratio: Float = -1f
    private var clickAction: ((View, Int, String) -> Unit)? = null

    fun ratio(ratio: Float): ImageListLayout {
        this.ratio = ratio
        return this
    }

    fun withClickAction(action: ((View, Int, String) -> Unit)?): ImageListLayout {
        clickAction = action
        return this
    }

    /**
     * Clears old children first, so each call replaces the items rather than appending to them.
     */
    fun images(tag: String, urls: List<String>): ImageListLayout {
        removeAllViews()
        urls.forEachIndexed { i, url ->
            insertImageView(tag, i, url)
        }
        return this
    }

    private fun insertImageView(tag: String, i: Int, url: String) {
        inflate(R.layout.layout_question_image_list_item).also { view ->
            val lp = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            )
            // Zero width with weight 1 splits the width evenly between the items.
            lp.weight = 1f
            lp.setMargins(4.dp, 0, 4.dp, 0)
            addView(view, lp)
            view.findViewById<RatioImageView>(R.id.image).ratio = ratio
            view.findViewById<RatioImageView>(R.id.image).loadWithPlaceholder(url)
            // The name is tag plus URL, e.g. "q1" and "a.jpg" give "q1a.jpg", and it also becomes
            // the view tag.
            view.findViewById<RatioImageView>(R.id.image).transitionName = tag + url
            view.findViewById<RatioImageView>(R.id.image).tag = view.findViewById<RatioImageView>(R.id.image).transitionName
            // Reports the inner image, its index and its URL for a click anywhere on the item.
            view.click {
                clickAction?.invoke(view.findViewById<RatioImageView>(R.id.image), i, url)
            }
        }
    }


}

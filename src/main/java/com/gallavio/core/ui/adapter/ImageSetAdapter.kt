/*
 * Pager adapter that shows one image URL per page. Assigning collection calls
 * notifyDataSetChanged, and isViewHolderChanged reports true for every holder. Each bind first
 * shows a shared placeholder and then loads the URL.
 */
package com.gallavio.core.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.gallavio.R
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.load
import com.gallavio.core.extension.loadWithFitAspectRatio
import com.gallavio.core.extension.matchScreen
import com.gallavio.core.ui.drawable.PlaceholderDrawable
import kotlinx.android.synthetic.main.layout_image_set_item.view.*
import kotlin.properties.Delegates

/**
 * 简单的图片展示适配器。
 *
 * 使用 [collection] 设置显示的图片，每张图片占满一页。
 */
class ImageSetAdapter(context: Context) : RecyclerPagerAdapter<ImageSetAdapter.ImagePagerHolder>() {

    /**
     * A single placeholder instance is created on first use and shared by all pages.
     */
    private val placeholder by lazy {
        PlaceholderDrawable(context.getDrawable(R.drawable.ic_placeholder), 0)
    }

    internal var collection by Delegates.observable(emptyList<String>()) { _, _, _ -> notifyDataSetChanged() }

    override fun onBindViewHolder(holder: ImagePagerHolder) {
        // itemPosition indexes into collection, so it must stay within the current list size.
        holder.bind(collection[holder.itemPosition])
    }

    override fun onCreateViewHolder(container: ViewGroup, position: Int): ImagePagerHolder {
        return ImagePagerHolder(container.inflate(R.layout.layout_image_set_item))
    }

    override fun getCount(): Int {
        return collection.size
    }

    override fun isViewHolderChanged(holder: PagerHolder): Boolean {
        return true
    }

    inner class ImagePagerHolder(itemView: View) : PagerHolder(itemView) {

        fun bind(url: String) {
            with(itemView) {
                // The image is sized to the screen before any loading starts.
                image.matchScreen()
                image.setImageDrawable(placeholder)

                // GIF URLs load with FIT_CENTER; every other URL goes through the
                // aspect-ratio-fitting loader.
                if (url.endsWith(".gif")) {
                    image.scaleType = ImageView.ScaleType.FIT_CENTER
                    image.load(url)
                } else {
                    image.loadWithFitAspectRatio(url)
                }
            }
        }
    }
}

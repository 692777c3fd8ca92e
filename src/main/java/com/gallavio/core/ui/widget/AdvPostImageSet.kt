/*
 * Backs a ViewPager with the current advert list, building one centre-cropped picture page for
 * each advert, loaded by Glide with a placeholder. setItem swaps the list and the click action,
 * rebuilds the pages, and restarts a self-reposting runnable that steps through them. destroy
 * stops that runnable and empties the pager.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.gallavio.R
import com.gallavio.features.domain.bean.AdvInfo

/**
 * The advert item of a post list: the adverts' pictures one a page, turning every few seconds
 * while there is more than one; a tap on a picture hands its advert to the click action.
 */
class AdvPostImageSet @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pager = ViewPager(context)
    private var items: List<AdvInfo> = emptyList()
    private var clickAction: (AdvInfo) -> Unit = {}

    private val turnPage = object : Runnable {
        override fun run() {
            if (items.size > 1) {
                // Wraps from the last page to the first: page 2 of 3 goes to 0. With one advert or
                // none, the runnable stops reposting itself.
                pager.setCurrentItem((pager.currentItem + 1) % items.size, true)
                postDelayed(this, INTERVAL)
            }
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = items.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            // Makes notifyDataSetChanged drop and rebuild every page, so a new list never shows
            // old pictures.
            override fun getItemPosition(obj: Any) = POSITION_NONE

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = items[position]
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                // The advert is captured when the page is built.
                image.setOnClickListener { clickAction(item) }
                Glide.with(image).load(item.image).placeholder(R.drawable.ic_placeholder).into(image)
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }

    fun setItem(items: List<AdvInfo>, clickAction: (AdvInfo) -> Unit) {
        this.items = items
        this.clickAction = clickAction
        pager.adapter?.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
        // Removed first so that repeated calls never leave two turners running.
        removeCallbacks(turnPage)
        postDelayed(turnPage, INTERVAL)
    }

    /** Stops the turning and lets the pictures go. */
    fun destroy() {
        removeCallbacks(turnPage)
        // With the list empty, the notify below removes all pages.
        items = emptyList()
        pager.adapter?.notifyDataSetChanged()
    }

    companion object {
        private const val INTERVAL = 3000L
    }
}

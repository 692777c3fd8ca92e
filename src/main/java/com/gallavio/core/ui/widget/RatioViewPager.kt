/*
 * Shows a list of ResourceInfo items as image or video pages and sizes itself to width times
 * ratio. imageList replaces the items, rebuilds every page through the adapter, then posts start
 * for the current position. start moves one shared SimpleVideoView into the page tagged with the
 * chosen item. Page holders are cached per position behind soft references, so the garbage
 * collector may drop them and pages are then rebuilt. Selecting another page pauses the shared
 * player but does not call start.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.loadWithoutCrossFade
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.removeByParent
import com.gallavio.core.ui.player.ProxyVideoCacheManager
import com.gallavio.core.ui.player.SimpleControllerView
import com.gallavio.core.ui.player.SimpleVideoView
import com.gallavio.features.domain.bean.ResourceInfo
import java.lang.ref.SoftReference

class RatioViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * The position last passed to start; onPageSelected compares against it, and imageList
     * restarts there.
     */
    private var currentPosition = 0
    /**
     * The one player shared by all video pages; start detaches it from its old page and reuses it.
     */
    private var videoView: SimpleVideoView? = null
    private var cover = String.empty()
    var ratio: Float = -1f
        set(value) {
            if (field != value) {
                invalidate()
                requestLayout()
            }
            field = value
        }
    private val mutableItems = mutableListOf<ResourceInfo>()
    val items: List<ResourceInfo>
        get() = mutableItems
    /**
     * A per-position cache of page holders, cleared on each imageList and checked by both create
     * methods before building a new view.
     */
    private val viewHolders = SparseArray<SoftReference<ViewHolder>>()
    private var defaultHeight = 0
    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.RatioView)
        ratio = attr.getFloat(R.styleable.RatioView_ratio, -1f)
        attr.recycle()
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Leaving the started page pauses a playing video; returning to that page leaves
                // the player as it is.
                if (position == currentPosition) return
                videoView?.let {
                    if (it.isPlaying) it.pause()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        adapter = object : PagerAdapter() {
            override fun getCount(): Int = items.size
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val info = items[position]
                val viewHolder: ViewHolder = if (info.isVideo) {
                    createVideoView(info.url, position)
                } else {
                    createImageView(info.url, position)
                }
                // A cached holder's view may still sit in a container from an earlier
                // instantiation, so it is detached before being added again.
                viewHolder.itemView.removeByParent()
                container.addView(viewHolder.itemView)
                // The item itself becomes the tag, and start finds the page by identity with it.
                viewHolder.itemView.tag = info
                return viewHolder.itemView
            }

            // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all
            // pages after a new list.
            override fun getItemPosition(`object`: Any): Int = POSITION_NONE
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int, heightMeasureSpec: Int
    ) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (ratio > 0) {
            // Rounded rather than truncated: width 1080 with ratio 0.5625 gives 607.5 + 0.5, which
            // becomes 608.
            defaultHeight = (width * ratio + 0.5).toInt()
        } else {
            // Without a ratio, the parent's offered height size is used, still passed on as an
            // exact spec below.
            defaultHeight = MeasureSpec.getSize(heightMeasureSpec)
        }
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                defaultHeight,
                MeasureSpec.EXACTLY
            )
        )
    }

    fun setCover(url: String) {
        cover = url
    }

    fun imageList(images: List<ResourceInfo>) {
        synchronized(mutableItems) {
            mutableItems.clear()
            viewHolders.clear()
            // An empty list becomes one placeholder item, so the pager always has a page and the
            // coerceIn range below stays valid.
            if (images.isEmpty()) {
                mutableItems += ResourceInfo.empty()
            } else {
                mutableItems += images
            }
            adapter?.notifyDataSetChanged()
            // Deferred so the adapter has added the new pages before start looks for the child
            // tagged with the item.
            post {
                start(currentPosition.coerceIn(0, items.size - 1))
            }
        }
    }

    private fun createVideoView(url: String, position: Int): ViewHolder {
        val viewHolder = viewHolders[position]?.get()
        if (viewHolder != null) {
            return viewHolder
        }
        val itemView = context.inflate(R.layout.layout_simple_video_view)
        val holder = ViewHolder(itemView)
        // After each global layout, the height is reset to the item view's width times ratio,
        // rounded as in onMeasure.
        itemView.observeGlobalLayout {
            layout {
                height = (itemView.width * ratio + 0.5).toInt()
            }
        }
        viewHolders.put(position, SoftReference(holder))
        return holder
    }

    private fun createImageView(url: String, position: Int): ViewHolder {
        val viewHolder = viewHolders[position]?.get()
        if (viewHolder != null) return viewHolder
        val imageView = AppCompatImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.observeGlobalLayout {
            imageView.layout {
                height = (ratio * imageView.width + 0.5).toInt()
            }
        }
        imageView.loadWithoutCrossFade(url)
        return ViewHolder(imageView).also {
            viewHolders.put(position, SoftReference(it))
        }
    }

    fun start(position: Int) {
        this.currentPosition = position
        val info = items[position]
        // The previous player is stopped and detached before being reused, so it never sits in two
        // pages.
        this.videoView?.release()
        this.videoView?.removeByParent()
        // The page showing this item is the child tagged with it
        val view = children.firstOrNull {
            it.tag === info
        }
        // Image pages, or a page whose view does not exist yet, get no player, because view is
        // then null or the item is not a video.
        if (view is ViewGroup && info.isVideo) {
            var videoView = this.videoView ?: SimpleVideoView(context)
            videoView.setUrl(ProxyVideoCacheManager.getProxy(videoView.context).getProxyUrl(info.url))
            val controller = view.findViewById<SimpleControllerView>(R.id.controller)
            videoView.addControlComponent(controller, true)
            if (cover.isNotBlank()) {
                view.findViewById<SimpleControllerView>(R.id.controller).setCover(cover)
            }
            // Index 0 places the video beneath the page's existing children, such as the
            // controller.
            view.addView(videoView, 0, ViewGroup.LayoutParams(-1, -1))
            this.videoView = videoView
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releasing the player on detach keeps playback from outliving the pager.
        videoView?.release()

    }

    class ViewHolder(val itemView: View)
}

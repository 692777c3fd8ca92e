/*
 * A ViewPager that shows a list of ResourceInfo items as image or video pages and resizes its own
 * height to fit each page. imageList replaces the items, clears cached heights and holders,
 * rebuilds the pages through the inline adapter and posts start for the current position. Each
 * page records its pixel height in heightList once its content size is known. While scrolling, the
 * listener blends the heights of neighbouring pages. When a page is selected, start moves one
 * shared ClassicalVideoView into it if it is a video page, and onResume, onPause and onDestroy
 * forward to that view.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.signature.ObjectKey
import com.gallavio.R
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.placeholder
import com.gallavio.core.extension.removeByParent
import com.gallavio.core.ui.player.ClassicalVideoView
import com.gallavio.core.ui.player.component.PrepareView
import com.gallavio.core.utils.toRealUrl
import com.gallavio.features.domain.bean.ResourceInfo
import java.lang.ref.SoftReference

class SmartViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    inner class ViewHolder(val itemView: View)

    private var videoView: ClassicalVideoView? = null
    val items: MutableList<ResourceInfo> = mutableListOf()
    /**
     * Holders are cached per position behind soft references, so the garbage collector may clear
     * them, and the create methods then build a fresh view.
     */
    private val viewHolders = SparseArray<SoftReference<ViewHolder>>()
    /**
     * Pixel heights keyed by page position. A missing entry reads as 0, and 0 means "unknown, use
     * defaultHeight".
     */
    internal val heightList by lazy { SparseIntArray() }
    private var startAction: (() -> Unit)? = null
    var ratio = -1f
        set(value) {
            // This only queues a new layout pass, so the measure that follows already sees the new
            // ratio even though the field is assigned afterwards.
            if (field != value) {
                invalidate()
                requestLayout()
            }
            field = value
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RatioView)
        ratio = attributes.getFloat(R.styleable.RatioView_ratio, -1f)
        attributes.recycle()

        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Interpolate between the heights of the current and the next page while scrolling
                val height = if (position > heightList.size() - 1) defaultHeight
                else (heightList[position].let { if (it == 0) defaultHeight else it } * (1 - positionOffset) +
                        heightList[position + 1].let { if (it == 0) defaultHeight else it } * positionOffset + 0.5f).toInt()
                // Example: heights 400 and 600 at offset 0.25 give 400*0.75 + 600*0.25 + 0.5 =
                // 500.5, so 500. On the last page the next key is missing and falls back to
                // defaultHeight.
                layout { this.height = height }
            }

            override fun onPageSelected(position: Int) {
                // Ignores a selection of the page that start has already run for. post runs start
                // on a later main-thread pass, not inside the listener callback.
                if (position == currentPosition) return
                post { start(position) }
            }
        })

        adapter = object : PagerAdapter() {
            override fun getCount() = items.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val info = items[position]
                val holder = if (info.isVideo) createVideoView(info.url, position) else createImageView(info.url, position)
                // A cached holder's view may still have a parent, and adding a view that already
                // has a parent throws.
                holder.itemView.removeByParent()
                container.addView(holder.itemView)
                // start finds this page among the children by identity (===) with this tag.
                holder.itemView.tag = info
                return holder.itemView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page
            // from items.
            override fun getItemPosition(obj: Any) = POSITION_NONE

            override fun isViewFromObject(view: View, obj: Any) = view == obj
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val length = MeasureSpec.getSize(widthMeasureSpec)
        // Example: width 1080 with ratio 0.75 gives 810.5, so 810. A ratio of 0 or less takes the
        // height from the incoming spec.
        defaultHeight = if (ratio > 0) (length * ratio + 0.5).toInt() else MeasureSpec.getSize(heightMeasureSpec)
        // No height is known yet, so the pager forces an exact defaultHeight. Once heights exist,
        // the spec set by the layout calls is used.
        if (heightList.size() == 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private var defaultHeight = 0
    private var currentPosition = 0

    fun imageList(images: List<ResourceInfo>) {
        synchronized(items) {
            items.clear()
            heightList.clear()
            viewHolders.clear()
            // An empty list becomes one placeholder item, so the pager still has a page at index
            // 0.
            if (images.isEmpty()) items.add(ResourceInfo.empty())
            else items.addAll(images)

            adapter?.notifyDataSetChanged()
            // Posted so that start runs after the adapter has re-added the tagged child views.
            post { start(currentPosition) }
        }
    }

    /**
     * The initial height is fixed at 4:3 of the inflated view's width, for example 1080 gives 810.
     * The video size callback in start may replace it.
     */
    private fun createVideoView(url: String, position: Int) = viewHolders[position]?.get() ?: ViewHolder(context.inflate(R.layout.layout_video_view).apply {
        observeGlobalLayout {
            this@SmartViewPager.layout {
                height = (this@apply.width * 3 / 4f + 0.5).toInt()
                heightList.put(position, height)
            }
        }
        findViewById<PrepareView>(R.id.prepare).setClickStart()
    }).also { viewHolders.put(position, SoftReference(it)) }

    private fun createImageView(url: String, position: Int) = viewHolders[position]?.get() ?: ViewHolder(AppCompatImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context.applicationContext).asBitmap().load(url.toRealUrl())
                .apply(placeholder(context.getDrawable(R.drawable.ic_placeholder)).signature(ObjectKey(url)).diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(object : ImageViewTarget<Bitmap>(this) {
                    override fun setResource(resource: Bitmap?) {
                        resource?.let {
                            // The bitmap's aspect is scaled to the pager width. Example: a
                            // 1200x800 bitmap at width 1080 gives 720.5, so 720. Only the current
                            // page resizes the pager and runs startAction.
                            val height = (it.height.toFloat() / it.width * this@SmartViewPager.width + 0.5).toInt()
                            heightList.put(position, height)
                            setImageBitmap(it)
                            if (currentItem == position) {
                                this@SmartViewPager.layout { this.height = height }
                                startAction?.invoke()
                            }
                        }
                    }
                })
    }).also { viewHolders.put(position, SoftReference(it)) }

    /**
     * Returns the pager for chaining. The action runs each time the current page's bitmap is
     * delivered.
     */
    fun withStartAction(action: () -> Unit): SmartViewPager {
        startAction = action
        return this@SmartViewPager
    }

    fun onResume() {
        videoView?.resume()
    }

    fun onPause() {
        videoView?.pause()
    }

    fun onDestroy() {
        videoView?.release()
    }

    /**
     * Releases and detaches the shared video view before moving it. Image pages and pages not yet
     * among the children get no video view.
     */
    fun start(position: Int) {
        currentPosition = position
        val info = items[position]
        videoView?.release()
        videoView?.removeByParent()
        children.firstOrNull { it.tag === info }?.let { view ->
            if (view is ViewGroup && info.isVideo) {
                val videoView = videoView ?: ClassicalVideoView(context)
                // Replaces the height with the real video aspect times the view width, and resizes
                // the pager only while this page is still current.
                videoView.withVideoSizeChangedAction { videoWidth, videoHeight ->
                    if (videoWidth > 0 && videoHeight > 0) {
                        val height = (videoHeight.toFloat() / videoWidth * videoView.width + 0.5f).toInt()
                        heightList.put(position, height)
                        if (currentItem == position) layout { this.height = height }
                    }
                }
                videoView.setUrl(info.url)
                val preView = view.findViewById<PrepareView>(R.id.prepare)
                videoView.addControlComponent(preView, true)
                // Inserted at index 0 so it sits beneath the page's other views, including the
                // prepare view.
                view.addView(videoView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                videoView.start()
                this@SmartViewPager.videoView = videoView
            }
        }
    }
}

/*
 * Shows a pager of media grids, one page per entry in collection, each page holding a grid list
 * whose cells are drawn by the shared binder. Assigning a new feature calls notifyItemsChanged so
 * every page rebinds. bind then picks the full, video or image list from that feature, and skips
 * reloading when the view's tag already holds it. Payload binds pass a selection-changed notice to
 * the inner list, so cells redraw without their data being replaced.
 */
package com.gallavio.features.presentation.gallery

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.inflate
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerPagerAdapter
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.SpaceDecoration
import com.gallavio.core.utils.Feature
import com.gallavio.features.domain.bean.FileInfo
import kotlinx.android.synthetic.main.layout_fragment_gallery_pictures_page.view.*
import kotlin.properties.Delegates

class PicturesPageAdapter(
    onlyImage: Boolean, private val binder: BaseItemBinder<FileInfo>
) : RecyclerPagerAdapter<PicturesPageAdapter.ImagePagerHolder>() {

    /**
     * One page when onlyImage is true, otherwise three pages in the order all, videos, images; a
     * page's itemPosition indexes this list.
     */
    val collection: List<Feature> by lazy {
        if (onlyImage) listOf(Feature.ALL) else listOf(Feature.ALL, Feature.VIDEOS, Feature.IMAGES)
    }
    /**
     * Starts at NONE; assigning a value equal to the current one sends no notification.
     */
    internal var feature: Feature by Delegates.observable(Feature.NONE) { _, oldValue, newValue ->
        if (oldValue != newValue) notifyItemsChanged()
    }

    override fun onCreateViewHolder(container: ViewGroup, position: Int): ImagePagerHolder {
        return ImagePagerHolder(container.inflate(R.layout.layout_fragment_gallery_pictures_page))
    }

    override fun onBindViewHolder(holder: ImagePagerHolder) {
        holder.bind(collection[holder.itemPosition])
    }

    override fun onBindViewHolder(holder: ImagePagerHolder, payloads: List<Any>) {
        // An empty payload list means a full rebind through the single-argument overload.
        if (payloads.isEmpty()) onBindViewHolder(holder)
        else holder.bind(collection[holder.itemPosition], payloads)
    }

    override fun getCount(): Int {
        return collection.size
    }

    private fun spanCount(): Int {
        return 4
    }

    override fun isViewHolderChanged(holder: PagerHolder): Boolean {
        return true
    }

    inner class ImagePagerHolder(itemView: View) : PagerHolder(itemView) {
        /**
         * Built on first use, in init below, with the outer binder registered for FileInfo items.
         */
        private val adapter: RecyclerViewAdapter by lazy {
            RecyclerViewAdapter().register(FileInfo::class.java, binder)
        }

        init {
            itemView.pictures.layoutManager = GridLayoutManager(itemView.context, spanCount())
            itemView.pictures.adapter = adapter
            itemView.pictures.setHasFixedSize(true)
            // Extra top spacing for the first row, extra bottom spacing for the last row
            itemView.pictures.addItemDecoration(SpaceDecoration { _, outRect, position, totalCount ->
                when {
                    // First row: with 4 columns, positions 0 to 3 get 12dp of top spacing and no
                    // other inset.
                    position < spanCount() -> outRect[0, 12.dp, 0] = 0
                    // Last-row test: with 10 items and 4 columns, positions 8 and 9 pass (10-8=2<=4
                    // and 9/4 == 8/4 == 2). Position 7 fails because 7/4 = 1.
                    totalCount-position <= spanCount() && ((totalCount - 1)/spanCount()) ==
                            (position/spanCount()) -> outRect[0, 0, 0] = 12.dp
                }
            })
        }

        fun bind(item: Feature) {
            val itemView = itemView
            // Returns before touching the tag while both the inner list and the feature's items
            // are empty, so a later bind still loads.
            if ((adapter.collection.isEmpty() && feature.items.isEmpty())) return
            // The tag remembers which feature was last shown, to skip needless reloads
            if (itemView.tag != feature) {
                adapter.refresh = true
                when (item) {
                    Feature.ALL -> adapter.collection = feature.items
                    Feature.VIDEOS -> adapter.collection = feature.videos
                    Feature.IMAGES -> adapter.collection = feature.images
                }
            }
            itemView.tag = feature
        }

        fun bind(item: Feature, payloads: List<Any>) {
            // Only the first payload is read; the selection notice goes to every inner item as one
            // range change over the whole adapter.
            when (payloads[0]) {
                is PayloadsType.SelectedItemsChanged -> adapter.notifyItemRangeChanged(
                    0,
                    adapter.itemCount,
                    PayloadsType.SelectedItemsChanged
                )
            }
        }
    }
}

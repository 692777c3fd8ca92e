/*
 * Updates the fragment's pager when a production's collection membership changes. An addition
 * copies the new collection's id and title onto the matching adapter item and refreshes only that
 * row with a CollectionChanged payload. A removal outside a collection-opened screen resets those
 * fields from an empty CollectionInfo the same way. When the screen was opened from a collection
 * and the removed production is the current one, that production is dropped from the list, or the
 * screen navigates up if it was the last item.
 */
package com.gallavio.features.presentation.production

import androidx.navigation.fragment.findNavController
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.ui.widget.StretchVerticalPager
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.CollectionInfo
import io.reactivex.functions.Consumer

class CollectionItemsChangedConsumer<T>(private val fragment: ProductionFragment) : Consumer<T> {
    @Suppress("CascadeIf")
    override fun accept(t: T) {
        // The cast throws ClassCastException if the stream delivers any other type.
        val event = (t as Event.CollectionItemsChanged)
        if (!event.removed) {
            val id = event.productionId
            val info = event.item
            val pos = fragment.adapter.collection.indexOfFirst { it.id == id }
            if (pos >= 0) {
                fragment.adapter.collection[pos].apply {
                    this.collectionId = info.id
                    this.collectionTitle = info.title
                }
                fragment.adapter.notifyItemChanged(pos, PayloadsType.CollectionChanged)
            }
        } else if (!fragment.fromCollection) {
            val id = event.productionId
            val info = CollectionInfo.empty()
            val pos = fragment.adapter.collection.indexOfFirst { it.id == id }
            if (pos >= 0) {
                fragment.adapter.collection[pos].apply {
                    this.collectionId = info.id
                    this.collectionTitle = info.title
                }
                fragment.adapter.notifyItemChanged(pos, PayloadsType.CollectionChanged)
            }
        } else if (event.productionId == fragment.production.id) {
            // Removing the only remaining item would leave an empty pager, so the screen is left
            // instead.
            if (fragment.list.size <= 1) {
                fragment.findNavController().navigateUp()
            } else {
                fragment.list.remove(fragment.production)
                fragment.adapter.notifyDataSetChanged()
                if (fragment.view != null) {
                    if (fragment.videoView.isPlaying) {
                        UmengUtils.send(fragment.requireContext(), UEvent.VideoPlayTime)
                    }
                    // Posted so that start runs after the pager has handled the data change, using
                    // the unchanged currentPosition.
                    fragment.requireView().findViewById<StretchVerticalPager>(R.id.productionList)
                        .post { fragment.start(fragment.currentPosition) }
                }
            }
        }
    }
}

/*
 * Shows a list of SimpleAnswerInfo as pager pages: each page is inflated from the one binder's
 * layout, and that binder fills it with the item at the holder's position. The click callback
 * passes through unchanged to the binder. Assigning a new list to collection is what refreshes the
 * pages.
 */
package com.gallavio.features.presentation.post

import android.view.ViewGroup
import com.gallavio.core.extension.inflate
import com.gallavio.core.ui.adapter.RecyclerPagerAdapter
import com.gallavio.features.domain.bean.SimpleAnswerInfo
import kotlin.properties.Delegates

class AnswerContentAdapter(
    private val clickListener: (simpleAnswerInfo: SimpleAnswerInfo) -> Unit
) : RecyclerPagerAdapter<RecyclerPagerAdapter.PagerHolder>() {

    /**
     * The observer compares the old and new lists with equals, so assigning an equal list does not
     * call notifyDataSetChanged.
     */
    var collection: List<SimpleAnswerInfo> by Delegates.observable(
        emptyList()
    ) { _, old, new ->
        if (old != new) {
            notifyDataSetChanged()
        }
    }

    private val binder: AnswerContentBinder by lazy { AnswerContentBinder(clickListener) }

    override fun isViewHolderChanged(holder: PagerHolder) = true

    override fun onCreateViewHolder(container: ViewGroup, position: Int): PagerHolder {
        return PagerHolder(container.inflate(binder.layoutId()))
    }

    override fun onBindViewHolder(holder: PagerHolder) {
        // itemPosition is used directly as the index into collection, so it must stay below
        // getCount() or the lookup throws.
        binder.bind(holder.itemView, collection[holder.itemPosition], holder.itemPosition)
    }

    override fun getCount(): Int {
        return collection.size
    }
}

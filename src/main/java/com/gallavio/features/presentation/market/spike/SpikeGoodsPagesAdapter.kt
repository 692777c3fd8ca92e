/*
 * Supplies one SpikeGoodsListFragment per SpikeActivityInfo in collection to the pager, resuming
 * only the current page. Replacing collection refreshes the pager, and getItemPosition drops
 * fragments whose tagged activity no longer sits at their index.
 */
package com.gallavio.features.presentation.market.spike

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.gallavio.features.domain.bean.SpikeActivityInfo
import kotlin.properties.Delegates

class SpikeGoodsPagesAdapter(
    val context: Context,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Every assignment calls notifyDataSetChanged, even when the new list is equal to the old one.
     */
    internal var collection by Delegates.observable(emptyList<SpikeActivityInfo>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {

        val fragment = SpikeGoodsListFragment.newInstance(collection[position])
        fragment.savedTag = collection[position] to position
        return fragment
    }

    override fun getCount() = collection.size

    override fun getItemPosition(obj: Any): Int {
        if (obj is SpikeGoodsListFragment) {
            // The tag holds the activity and index the fragment was created for
            (obj.savedTag as? Pair<*, *>)?.let {
                val info = it.first as SpikeActivityInfo
                val index = it.second as Int
                // For example, a fragment tagged with index 3 gets POSITION_NONE and is rebuilt
                // once collection shrinks to 3 items.
                if ((index < 0) || (index >= collection.size) || (info.id != collection[index].id)) {
                    return FragmentPagerAdapter.POSITION_NONE
                }
            }
        }
        return FragmentPagerAdapter.POSITION_UNCHANGED
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the activity, so the pager keys each fragment to its activity rather than
        // to its slot.
        return collection[position].id.toLong()
    }
}

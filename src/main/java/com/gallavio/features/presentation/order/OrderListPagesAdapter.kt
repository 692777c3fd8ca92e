/*
 * Builds the order-list pager. Each OrderPageType in collection becomes one OrderListFragment
 * page, titled from its string resource. Assigning a new collection calls notifyDataSetChanged,
 * and only the visible page is resumed.
 */
package com.gallavio.features.presentation.order

import android.content.Context
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.gallavio.features.data.OrderPageType

import kotlin.properties.Delegates

class OrderListPagesAdapter(
    val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: SparseArray<OrderListFragment> by lazy { SparseArray<OrderListFragment>() }

    // Replacing the page list refreshes the pager.
    internal var collection: List<OrderPageType> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment is attached yet for the position, and
     * each page it creates is stored in fragments under its index.
     */
    override fun getItem(position: Int): Fragment {
        return OrderListFragment.newInstance(collection[position]).apply {
            fragments.put(position, this)
        }
    }

    override fun getCount() = collection.size

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(collection[position].title)
    }
}

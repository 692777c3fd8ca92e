/*
 * Supplies one search-result page fragment per entry of collection to a view pager, titled by each
 * entry's label. Assigning collection calls notifyDataSetChanged, and because getItemPosition
 * always returns POSITION_NONE, the pager treats every existing page as gone and rebuilds the
 * pages.
 */
package com.gallavio.features.presentation.searchresult

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.gallavio.features.domain.bean.SearchResultPageInfo
import kotlin.properties.Delegates

class SearchResultAdapter(val context: Context, fm: FragmentManager)
    : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    internal var collection by Delegates.observable(emptyList<SearchResultPageInfo>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        val info = collection[position]
        return SearchResultFragment.newInstance(info)
    }

    override fun getCount(): Int {
        return collection.size
    }

    /**
     * Ids come from the entry's hashCode, so equal entries share an id and the pager may reuse the
     * fragment already created under it.
     */
    override fun getItemId(position: Int): Long = collection[position].hashCode().toLong()

    override fun getPageTitle(position: Int): CharSequence? {
        val info = collection[position]
        return info.label(context)
    }

    override fun getItemPosition(`object`: Any) = FragmentPagerAdapter.POSITION_NONE
}

/*
 * Feeds a swappable fragment list to a ViewPager and resumes only the visible page; each
 * assignment to collection refreshes the pager.
 */
package com.gallavio.features.presentation.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import kotlin.properties.Delegates

class MainPagesAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    internal var collection by Delegates.observable(
        initialValue = listOf<Fragment>()
    ) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return collection[position]
    }

    /**
     * Ids taken from the fragment hashCode give a new fragment at an old position its own cache
     * tag, instead of the old fragment.
     */
    override fun getItemId(position: Int): Long {
        return collection[position]
            .hashCode()
            .toLong()
    }

    override fun getCount(): Int {
        return collection.size
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged rebuild all pages.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}

/*
 * Drives a pager with one page per medal level of a MedalDetailInfo. Inflating and binding every
 * page goes to a single MedalPageBinder, which passes friend-count taps to clickListener.
 * Assigning detail is the only way to change the pages.
 */
package com.gallavio.features.presentation.medal

import android.view.ViewGroup
import com.gallavio.core.extension.inflate
import com.gallavio.core.ui.adapter.RecyclerPagerAdapter
import com.gallavio.core.ui.adapter.RecyclerPagerAdapter.PagerHolder
import com.gallavio.features.domain.bean.MedalDetailInfo
import com.gallavio.features.domain.bean.MedalInfo
import kotlin.properties.Delegates

class MedalPageAdapter(private val clickListener: (MedalInfo) -> Unit) : RecyclerPagerAdapter<PagerHolder>() {
    // Pages are refreshed only when the detail actually changes
    var detail: MedalDetailInfo by Delegates.observable(MedalDetailInfo.empty()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyDataSetChanged()
        }
    }

    private val binder by lazy { MedalPageBinder(clickListener) }

    override fun onCreateViewHolder(container: ViewGroup, position: Int): PagerHolder {
        return PagerHolder(container.inflate(binder.layoutId()))
    }

    override fun onBindViewHolder(holder: PagerHolder) {
        // The page position indexes list directly, so list needs at least levelCount entries.
        binder.bind(holder.itemView, detail.list[holder.itemPosition])
    }

    /**
     * The count comes from levelCount, not from the list's size.
     */
    override fun getCount(): Int = detail.levelCount

    /**
     * Every holder is reported as changed on each check.
     */
    override fun isViewHolderChanged(holder: PagerHolder): Boolean = true
}

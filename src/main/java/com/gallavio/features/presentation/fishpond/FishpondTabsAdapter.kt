/*
 * Supplies the tab titles and the underline indicator for a MagicIndicator navigator, taking the
 * tab count and titles from the fragment's pager adapter. After layout, each title view is resized
 * to an equal share of the fishTabs width. Clicking a title moves the fishPages pager to the same
 * index. A click needs the fragment's view to still exist, because requireView throws otherwise.
 */
package com.gallavio.features.presentation.fishpond

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.ui.widget.SpringViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class FishpondTabsAdapter(private val fragment: FishpondFragment) : CommonNavigatorAdapter() {

    override fun getCount(): Int = fragment.adapter.count

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = SmartPagerTitleView(context)
        titleView.expandTouchDelegate(10.dp, 0)
        titleView.text = fragment.adapter.getPageTitle(index)
        // The width is set in a posted block so that fishTabs has already been measured. The null
        // check skips the resize if the fragment's view is gone by then.
        titleView.post {
            if (fragment.view != null) {
                val tabs = fragment.requireView().findViewById<MagicIndicator>(R.id.fishTabs)
                // Integer division, for example 1080px over 4 tabs gives 270px each, and any
                // leftover pixels stay unused.
                val tabWidth = tabs.width / count
                val lp = LinearLayout.LayoutParams(tabWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                lp.topMargin = 14.dp
                titleView.layoutParams = lp
            }
        }
        titleView.click {
            val pages = fragment.requireView().findViewById<SpringViewPager>(R.id.fishPages)
            pages.currentItem = index
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            lineWidth = 16.dp.toFloat()
            lineHeight = 4.dp.toFloat()
            // (4 / 2).dp gives a 2dp radius, half of the 4dp line height, so the line's ends are
            // fully rounded.
            roundRadius = (4 / 2).dp.toFloat()
            setColors(context.colorAccent)
        }
    }

}

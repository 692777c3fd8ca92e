package com.gallavio.core.ui.indicator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * The indicator of a navigator that shows none: it is not a view, so nothing is drawn under the
 * titles, and it ignores the pager's moves.
 */
class DummyPagerIndicator : IPagerIndicator {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {}
}

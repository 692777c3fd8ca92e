/*
 * Feeds the navigator one clickable title for each entry in the fragment's speedList, plus a line
 * indicator under the selected title. Tapping a title sets that speed on the fragment and moves
 * the emptyPages pager to the same index, so title, speed and page indexes must stay aligned. Text
 * and indicator colors come from the context's theme color helpers.
 */
package com.gallavio.features.presentation.video

import android.content.Context
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.sp
import com.gallavio.core.extension.textColorLight
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.ui.widget.ClipPagerTitleView
import com.gallavio.core.ui.widget.FixedViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SpeedTitleAdapter(private val factory: SpeedAdapterFactory) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return factory.fragment.speedList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val view = ClipPagerTitleView(context)
        // The title is a string resource id stored on the speed entry and resolved through the
        // fragment.
        view.text = factory.fragment.getString(factory.fragment.speedList[index].title)
        view.setTextColor(context.textColorLight)
        view.setClipColor(context.textColorPrimary)
        view.textSize = 13.sp
        view.setPadding(15.dp, 7.dp, 15.dp, 7.dp)

        // Only the index is captured when the title is built; the speed is read from speedList
        // again on each tap, so a changed list yields whatever entry now sits at that index.
        class SelectSpeedAction(private val speedIndex: Int) : () -> Unit {
            override fun invoke() {
                factory.fragment.setRecordSpeed(factory.fragment.speedList[speedIndex])
                val pager = factory.fragment.view!!.findViewById<FixedViewPager>(R.id.emptyPages)
                pager.setCurrentItem(speedIndex)
            }
        }

        view.click(SelectSpeedAction(index))

        return view
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.lineHeight = 32.dp.toFloat()
        indicator.roundRadius = 4.dp.toFloat()
        indicator.setColors(context.textColorLight)
        return indicator
    }
}

/*
 * Tab title for the MagicIndicator navigator, built as a vertical stack of child views. Selection
 * and swipe-progress callbacks from the navigator are passed on to every child that is itself a
 * pager title view, so each child animates on its own. The content bounds it reports to the
 * navigator's indicator are inset horizontally. Once a child is flagged as the indicator, their
 * vertical extent comes from that child.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

import com.gallavio.core.extension.dp

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * pager 容器 view ，布局为 vertical LinearLayout
 */
class SmartPagerContainerView(context: Context) : LinearLayout(context), IMeasurablePagerTitleView {

    /**
     * Child whose top and bottom define the reported content height; the last one added with
     * isIndicator wins.
     */
    private var indicator: View? = null

    init {
        orientation = VERTICAL
        isFocusable = true
        isClickable = true
    }

    fun addSubTitleView(view: View, isIndicator: Boolean = false) {
        if (isIndicator) {
            indicator = view
        }
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        // Children stack top to bottom in the order added, each centered and spaced by this top
        // margin.
        params.topMargin = 8.dp
        addView(view, params)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // Children that do not implement IPagerTitleView receive nothing.
        children.forEach {
            if (it is IPagerTitleView) {
                (it as IPagerTitleView).onSelected(index, totalCount)
            }
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        children.forEach {
            if (it is IPagerTitleView) {
                (it as IPagerTitleView).onDeselected(index, totalCount)
            }
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        children.forEach {
            if (it is IPagerTitleView) {
                (it as IPagerTitleView).onLeave(index, totalCount, leavePercent, leftToRight)
            }
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        children.forEach {
            if (it is IPagerTitleView) {
                (it as IPagerTitleView).onEnter(index, totalCount, enterPercent, leftToRight)
            }
        }
    }

    override fun getContentLeft(): Int {
        return left + 4.dp
    }

    override fun getContentTop(): Int {
        return indicator?.top ?: top
    }

    override fun getContentRight(): Int {
        return right - 4.dp
    }

    override fun getContentBottom(): Int {
        return indicator?.bottom ?: bottom
    }
}

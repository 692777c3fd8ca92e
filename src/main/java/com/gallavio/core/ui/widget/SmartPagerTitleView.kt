/*
 * Tab title text that blends between a hint and a primary color while the pager swipes. It
 * thickens its glyphs with a stroke that grows with the swipe fraction, and it switches text size
 * on selection. Enter and leave callbacks drive the color and stroke during a drag; selected and
 * deselected callbacks set the final size in currentTextSizeUnit.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue

import com.gallavio.core.extension.boldStrokeWidth
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.textColorPrimary

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 *  需要结合 [net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator] 和
 *  [net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter]
 */
class SmartPagerTitleView @JvmOverloads constructor(context: Context) : ColorTransitionPagerTitleView(context) {

    /**
     * Full stroke applied at enterPercent 1; with a stroke of 2, enterPercent 0.5 draws 1 and
     * leavePercent 0.25 draws 1.5.
     */
    var strokeWidth = context.boldStrokeWidth

    var normalTextSize = 14f

    /**
     * Equal to normalTextSize by default, so selection changes no size until one is set.
     */
    var selectedTextSize = 14f

    var shouldChangeStyle = true

    // unit used for the selected / deselected text sizes
    private var currentTextSizeUnit = TypedValue.COMPLEX_UNIT_SP

    init {
        setNormalColor(context.textColorHint)
        setSelectedColor(context.textColorPrimary)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize)
    }

    override fun setNormalColor(normalColor: Int) {
        // Applies the color at once so an unselected title shows it before any pager callback.
        super.setNormalColor(normalColor)
        setTextColor(normalColor)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // With equal colors the blend would yield the same color, so it is skipped.
        if (normalColor != selectedColor) {
            super.onEnter(index, totalCount, enterPercent, leftToRight)
        }
        if (shouldChangeStyle) {
            paint.strokeWidth = strokeWidth * enterPercent
            paint.style = Paint.Style.FILL_AND_STROKE
            invalidate()
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        if (normalColor != selectedColor) {
            super.onLeave(index, totalCount, leavePercent, leftToRight)
        }
        if (shouldChangeStyle) {
            paint.strokeWidth = strokeWidth * (1 - leavePercent)
            paint.style = Paint.Style.FILL_AND_STROKE
            invalidate()
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTextSize(currentTextSizeUnit, selectedTextSize)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTextSize(currentTextSizeUnit, normalTextSize)
    }

    override fun getTextSizeUnit() = currentTextSizeUnit

    /**
     * Only affects later selection callbacks; the current size is not reapplied.
     */
    fun setTextSizeUnit(textSizeUnit: Int) {
        this.currentTextSizeUnit = textSizeUnit
    }

}

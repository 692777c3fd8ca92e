/*
 * A ViewPager that treats any nested ViewPager as scrollable, so drags over an inner pager go to
 * that pager instead of this outer one.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class ParentViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Returning true for a child ViewPager stops the outer pager from intercepting the drag.
     */
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return if (v != this && v is ViewPager) {
            true
        } else super.canScroll(v, checkV, dx, x, y)

    }
}

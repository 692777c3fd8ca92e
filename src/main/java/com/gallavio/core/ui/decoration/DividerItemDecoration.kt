/*
 * Decorates RecyclerView items with dividers. getItemOffsets reserves space on the sides named by
 * dividerFlags, and onDraw paints the drawable into exactly that reserved space. Both use the same
 * predicate and the same size, so the space and the drawing stay in step. The drawable can be
 * swapped by resource id through the property or setter, or directly as a Drawable.
 */
package com.gallavio.core.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R

/**
 * Draws [drawable] beside each item that [predicate] (child view, adapter position, item count)
 * accepts: below it for a vertical list, after it for a horizontal one, or on the side that
 * [dividerFlags] (a Gravity) names.
 */
class DividerItemDecoration @JvmOverloads constructor(
    private val context: Context,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val dividerFlags: Int = if (orientation == RecyclerView.VERTICAL) Gravity.BOTTOM else Gravity.END,
    private val predicate: (View, Int, Int) -> Boolean = { _, _, _ -> true }
) : RecyclerView.ItemDecoration() {

    // Starts from the same resource that the drawable property defaults to; it is null if that
    // resource cannot be loaded.
    private var divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.bg_list_divider)

    // Assigning a resource id also reloads divider, so the two stay in step.
    @DrawableRes
    var drawable: Int = R.drawable.bg_list_divider
        // Renamed on the JVM because the property setter and setDrawable(Int) below would both
        // compile to setDrawable(int).
        @JvmName("assignDrawable")
        set(value) {
            field = value
            divider = ContextCompat.getDrawable(context, value)
        }

    fun setDrawable(@DrawableRes id: Int) {
        drawable = id
    }

    // Sets divider directly; the drawable property keeps its old id.
    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    // Thickness is the intrinsic height for vertical lists and the intrinsic width for horizontal
    // ones. A drawable without an intrinsic size reports -1, which becomes 0, as does a null
    // divider.
    private val size: Int
        get() = divider?.let {
            if (orientation == RecyclerView.VERTICAL) it.intrinsicHeight else it.intrinsicWidth
        }?.coerceAtLeast(0) ?: 0

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Items without an adapter position, such as items being removed, get no divider and no
        // offset.
        return position != RecyclerView.NO_POSITION && predicate(view, position, count)
    }

    // Every bit of flag must be set. Gravity.START holds the LEFT bits plus a relative bit, so
    // flags of Gravity.LEFT do not pass has(Gravity.START).
    private fun has(flag: Int) = dividerFlags and flag == flag

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent)) {
            // Clears any offsets set earlier for this view.
            outRect.setEmpty()
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            // A vertical list only uses TOP and BOTTOM, and a horizontal one only START and END;
            // the other flags are ignored.
            outRect.set(0, if (has(Gravity.TOP)) size else 0, 0, if (has(Gravity.BOTTOM)) size else 0)
        } else {
            outRect.set(if (has(Gravity.START)) size else 0, 0, if (has(Gravity.END)) size else 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val bounds = Rect()
        // onDraw paints before the children, so dividers sit beneath the items.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // Decorated bounds include the offsets from getItemOffsets, so the divider lands in
            // the space reserved there.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding the translation makes dividers follow items while they animate.
            val tx = child.translationX.toInt()
            val ty = child.translationY.toInt()
            if (orientation == RecyclerView.VERTICAL) {
                // Vertical dividers span the list's width inside its padding.
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                if (has(Gravity.TOP)) {
                    d.setBounds(left, bounds.top + ty, right, bounds.top + ty + size)
                    d.draw(c)
                }
                if (has(Gravity.BOTTOM)) {
                    // Covers the last size pixels of the bounds: an item ending at 100 with size 2
                    // has decorated bottom 102, and the divider is drawn from 100 to 102.
                    d.setBounds(left, bounds.bottom + ty - size, right, bounds.bottom + ty)
                    d.draw(c)
                }
            } else {
                val top = parent.paddingTop
                val bottom = parent.height - parent.paddingBottom
                if (has(Gravity.START)) {
                    // Horizontal dividers fill the list's height inside its padding, at the start
                    // or end edge of the item's decorated bounds.
                    d.setBounds(bounds.left + tx, top, bounds.left + tx + size, bottom)
                    d.draw(c)
                }
                if (has(Gravity.END)) {
                    d.setBounds(bounds.right + tx - size, top, bounds.right + tx, bottom)
                    d.draw(c)
                }
            }
        }
    }
}

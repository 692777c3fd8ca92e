package com.gallavio.core.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the space that [offsets] (child view, its offsets, adapter position, item count) sets
 * around each item.
 */
class SpaceDecoration(
    private val offsets: (View, Rect, Int, Int) -> Unit
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.setEmpty()
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        offsets(view, outRect, position, parent.adapter?.itemCount ?: state.itemCount)
    }
}

package com.gallavio.features.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

object DescendantOffsetUtils {

    /**
     * Writes into [rect] the bounds of [descendant] in the coordinates of [parent], taking
     * scrolling and translation on the way into account.
     */
    fun getDescendantRect(parent: ViewGroup, descendant: View, rect: Rect) {
        rect.set(0, 0, descendant.width, descendant.height)
        var view: View = descendant
        while (view !== parent) {
            rect.offset(
                view.left - view.scrollX + view.translationX.toInt(),
                view.top - view.scrollY + view.translationY.toInt()
            )
            view = view.parent as? View ?: throw IllegalArgumentException("$descendant is not a descendant of $parent")
        }
    }
}

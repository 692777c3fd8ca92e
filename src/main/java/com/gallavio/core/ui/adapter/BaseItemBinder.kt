/*
 * Binds one item type to its layout by declaring the layout id and a bind step, with defaults for
 * the rest: span 1, recyclable, and no-op init, payload bind and attach/detach hooks.
 */
package com.gallavio.core.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager

interface BaseItemBinder<T : BaseItem> {

    /**
     *  @return 条目的布局 id
     */
    fun layoutId(): Int

    fun spanCount(manager: GridLayoutManager): Int = 1

    fun bind(itemView: View, item: T, position: Int = 0)

    fun init(itemView: View) {}

    fun isRecyclable(): Boolean = true

    fun attached(itemView: View, item: T) {}

    fun attached(items: List<T>) {}

    fun detached(itemView: View, item: T) {}

    fun detached(items: List<T>) {}

    fun bind(itemView: View, item: T, payloads: List<Any>, position: Int = 0) {}
}

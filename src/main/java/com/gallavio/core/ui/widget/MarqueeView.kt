/*
 * Rebuilds its children from the stored items and binder each time start is called, inflating and
 * binding one view per item, and lets ViewFlipper cycle through them.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ViewFlipper
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.BaseItemBinder

/**
 * Shows [with] items one at a time, each bound by the given binder, moving on to the next every
 * interval given to [start].
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private var items: List<BaseItem> = emptyList()
    private var binder: BaseItemBinder<BaseItem>? = null

    fun with(items: List<BaseItem>) = apply { this.items = items }

    /**
     * The cast lets a binder for any item subtype bind the stored BaseItem list.
     */
    @Suppress("UNCHECKED_CAST")
    fun with(binder: BaseItemBinder<out BaseItem>) = apply { this.binder = binder as BaseItemBinder<BaseItem> }

    fun start(interval: Long) {
        stopFlipping()
        removeAllViews()
        // Without a binder the view is left empty and nothing flips.
        val binder = binder ?: return
        items.forEachIndexed { position, item ->
            val itemView = LayoutInflater.from(context).inflate(binder.layoutId(), this, false)
            binder.init(itemView)
            binder.bind(itemView, item, position)
            addView(itemView)
        }
        flipInterval = interval.toInt()
        // A single item, or none, stays still.
        if (childCount > 1) startFlipping()
    }
}

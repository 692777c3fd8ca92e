/*
 * A generic RecyclerView adapter that gives each registered item type name an integer view type
 * and hands inflation, binding, span sizing and lifecycle callbacks to the binder registered for
 * it. Binders must be registered before items of their type appear, because getType throws for an
 * unknown type name. Assigning collection updates the list either with a DiffUtil diff or with a
 * full refresh. Each holder stores its bound item in itemView.tag, and the click, long-click and
 * window attach/detach handlers read the item back from there.
 */
package com.gallavio.core.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.core.extension.click
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.longClick
import com.gallavio.core.utils.ItemDiffCallback
import kotlin.properties.Delegates

open class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
    // When set, the next collection change triggers a full refresh instead of a diff
    @set:JvmName("updateRefresh")
    var refresh: Boolean = false

    /**
     * Maps the type name from item.type() to the view type used as the key in binders.
     */
    private val types: MutableMap<String, Int> by lazy { mutableMapOf() }

    internal val binders: MutableMap<Int, BaseItemBinder<BaseItem>> by lazy { mutableMapOf() }

    @set:JvmName("updateCollection")
    var collection by Delegates.observable(listOf<BaseItem>()) { _, old, new ->
        if (refresh) {
            notifyDataSetChanged()
        } else {
            // DiffUtil.calculateDiff runs synchronously on the thread that assigned collection,
            // then sends the item-level inserts, removes, moves and changes to this adapter.
            val diff = DiffUtil.calculateDiff(ItemDiffCallback(old, new))
            diff.dispatchUpdatesTo(this)
        }
        // Cleared after every assignment, so setting refresh affects only the next collection
        // change.
        refresh = false
    }

    // The callers' form: adapter.setCollection(items), adapter.setRefresh(true).
    fun setCollection(collection: List<BaseItem>) { this.collection = collection }
    fun setRefresh(refresh: Boolean) { this.refresh = refresh }

    var clickListener: (BaseItemBinder<BaseItem>, BaseItem) -> Unit = { _, _ -> }
    var longClickListener: (BaseItemBinder<BaseItem>, BaseItem) -> Boolean = { _, _ -> false }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val oldSizeLookup = layoutManager.spanSizeLookup
            // Wraps the existing lookup: positions whose view type has a binder use that binder's
            // span count, and all other positions keep the previous behaviour.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    recyclerView.adapter?.let { adapter ->
                        binders[adapter.getItemViewType(position)]?.let {
                            return it.spanCount(layoutManager)
                        }
                    }
                    return oldSizeLookup.getSpanSize(position)
                }
            }
        }
        // Each registered binder receives the current collection when the adapter joins a
        // RecyclerView, and again in onDetachedFromRecyclerView when it leaves.
        binders.forEach {
            it.value.attached(collection)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        binders.forEach {
            it.value.detached(collection)
        }
    }

    fun <T : BaseItem> register(type: Class<T>, binder: BaseItemBinder<T>): RecyclerViewAdapter {
        return register(type.name, binder)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseItem> register(type: String, binder: BaseItemBinder<T>): RecyclerViewAdapter {
        // Distinct type names get consecutive keys in registration order: registering A and then B
        // gives A 0 and B 1.
        val key = types.size
        types[type] = key
        binders[key] = binder as BaseItemBinder<BaseItem>
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder =
            binders[viewType] ?: throw IllegalArgumentException("Not register layout for $viewType")
        return ViewHolder(parent.inflate(binder.layoutId())).apply {
            setIsRecyclable(binder.isRecyclable())
            binder.init(itemView)
            // The listener gets the item last bound to this view, taken from the tag that
            // ViewHolder.bind sets.
            itemView.click {
                clickListener(binder, itemView.tag as BaseItem)
            }
            itemView.longClick {
                longClickListener(binder, itemView.tag as BaseItem)
            }
        }
    }

    override fun getItemCount(): Int = collection.size

    override fun getItemViewType(position: Int): Int = getType(collection[position])

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], position)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With empty payloads, the base implementation calls the two-argument onBindViewHolder,
        // which does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bind(collection[position], position, payloads)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bind runs before the view reaches the window, so the tag already holds the item by this
        // point.
        holder.attached(holder.itemView.tag as BaseItem)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.detached(holder.itemView.tag as BaseItem)
    }

    fun getType(item: BaseItem): Int {
        return types[item.type()] ?: throw IllegalArgumentException("Not register layout for ${item.type()}")
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: BaseItem, position: Int) {
            // The binder is looked up from the item's own type. The tag is set only after the
            // binder has run.
            binders[getType(item)]?.bind(itemView, item, position)
            itemView.tag = item
        }

        fun bind(item: BaseItem, position: Int, payloads: MutableList<Any>) {
            binders[getType(item)]?.bind(itemView, item, payloads, position)
            itemView.tag = item
        }

        /**
         * Passes window attach events to the binder for the item's type, together with the view
         * and the item.
         */
        fun attached(item: BaseItem) {
            binders[getType(item)]?.attached(itemView, item)
        }

        fun detached(item: BaseItem) {
            binders[getType(item)]?.detached(itemView, item)
        }
    }
}

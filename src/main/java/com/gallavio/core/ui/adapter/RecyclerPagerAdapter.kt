/*
 * Maps ViewPager pages onto reusable holders: instantiateItem takes a pooled holder or creates
 * one, binds it and marks it used, while destroyItem removes its view and returns it to the pool.
 * setPrimaryItem fires attach and detach hooks when the current page changes, and the notify
 * methods rebind only holders in use.
 */
package com.gallavio.core.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.lang.ref.WeakReference
import java.util.LinkedList

abstract class RecyclerPagerAdapter<T : RecyclerPagerAdapter.PagerHolder> : PagerAdapter(){

    private val recyclerList = LinkedList<T>()
    private val usedList = LinkedList<T>()

    /**
     * Weak so it does not hold the holder alive; starts empty so the first setPrimaryItem fires
     * attach.
     */
    private var currentItem = WeakReference<T>(null)

    fun getUsedHolders(): List<T> = usedList


    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == (`object` as T).itemView

    override fun getItemPosition(`object`: Any): Int {
        if (count == 0) return POSITION_NONE
        val holder = `object` as PagerHolder
        // Pages beyond the new count or reported changed by the subclass are dropped and
        // reinstantiated; for example a holder at position 4 after count falls to 3 gets
        // POSITION_NONE.
        return if (holder.itemPosition >= count || isViewHolderChanged(holder)) POSITION_NONE
        else POSITION_UNCHANGED
    }

    abstract fun isViewHolderChanged(holder: PagerHolder): Boolean


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = if (recyclerList.isNotEmpty()) recyclerList.removeAt(0) else onCreateViewHolder(container, position)
        holder.itemPosition = position
        // An empty payload list routes to the full onBindViewHolder(holder) bind.
        onBindViewHolder(holder, emptyList())
        container.addView(holder.itemView)
        usedList.add(holder)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val holder = obj as T
        container.removeView(holder.itemView)
        usedList.remove(holder)
        recyclerList.add(holder)
        onViewRecycled(holder)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val item = obj as T
        if (currentItem.get() === item) {
            return
        }
        val old = currentItem.get()
        old?.let { onItemDetachedFromWindow(it) }
        onItemAttachedToWindow(item)
        currentItem = WeakReference(item)
    }


    /**
     * Destroys every page in use, moving all holders to the pool without resetting currentItem.
     */
    fun onDetachedFromWindow(pager: ViewGroup) {
        // Copy first, since destroyItem removes holders from usedList
        val usedItems = ArrayList(usedList)
        usedItems.forEach { item ->
            destroyItem(pager, item.itemPosition, item)
        }
    }


    fun onAttachedToWindow(pager: ViewGroup) {
    }

    abstract fun onCreateViewHolder(container: ViewGroup, position: Int): T
    abstract fun onBindViewHolder(holder: T)
    open fun onBindViewHolder(holder: T, payloads: List<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder)
    }

    open fun onViewRecycled(holder: T) {
    }


    open fun onItemAttachedToWindow(holder: T) {
    }

    open fun onItemDetachedFromWindow(holder: T) {
    }

    fun clear() {
        usedList.clear()
        recyclerList.clear()
    }


    /**
     * A non-null payload is passed as a one-element list, which the default two-argument bind
     * ignores; only an override sees it.
     */
    fun notifyItemsChanged(payload: Any? = null) {
        usedList.forEach { holder ->
            onBindViewHolder(holder, if (payload != null) listOf(payload) else emptyList())
        }

    }

    fun notifyItemChanged(position: Int, payload: Any? = null) {
        usedList.firstOrNull { it.itemPosition == position }?.let { holder ->
            onBindViewHolder(holder, if (payload != null) listOf(payload) else emptyList())
        }
    }


    fun getItem(position: Int): View? {
        return usedList.firstOrNull { it.itemPosition == position}?.itemView
    }

    open class PagerHolder(var itemView: View) {
        /**
         * Set by instantiateItem; getItem and notifyItemChanged find holders by it.
         */
        var itemPosition: Int = 0
            internal set
    }

}

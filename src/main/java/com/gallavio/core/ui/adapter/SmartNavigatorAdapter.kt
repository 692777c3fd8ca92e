/*
 * Keeps each indicator tab's title view so the tabs can be rebound in place instead of rebuilt.
 * getTitleView has the subclass create a view, stores it by index, then has the subclass bind it.
 * notifyItemsChanged rebinds every stored view, or asks for a full rebuild when none exist yet.
 * notifyItemChanged runs a caller's block on one stored view.
 */
package com.gallavio.core.ui.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View

import androidx.core.util.keyIterator
import androidx.core.util.set

import com.gallavio.core.ui.holder.CommonNavigationHolder

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 用于处理 [CommonNavigatorAdapter] 的子类，以便简化更新指示器UI的操作。
 */
abstract class SmartNavigatorAdapter<T : IPagerTitleView> : CommonNavigatorAdapter() {

    /**
     * Maps tab index to holder. A second getTitleView call for the same index replaces the entry,
     * and entries are never removed here.
     */
    private val holders = SparseArray<CommonNavigationHolder<T>>()

    override fun getTitleView(context: Context, index: Int): T {
        val itemView = createItemView(context, index)
        holders[index] = CommonNavigationHolder(itemView)
        bindItemView(context, itemView, index)
        return itemView
    }

    fun notifyItemsChanged() {
        when (holders.size()) {
            // With no views created yet there is nothing to rebind, so the navigator is asked to
            // rebuild.
            0 -> notifyDataSetChanged()
            else -> holders.keyIterator().forEach {
                holders[it]?.itemView?.let { itemView ->
                    bindItemView((itemView as View).context, itemView, it)
                }
            }
        }
    }

    fun notifyItemChanged(index: Int, onChanged: T.() -> Unit) {
        // Does nothing when no view has been created for index yet.
        holders[index]?.itemView?.let(onChanged)
    }

    abstract fun createItemView(context: Context, index: Int): T

    abstract fun bindItemView(context: Context, titleView: T, index: Int)
}

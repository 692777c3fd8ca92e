/*
 * Feeds DiffUtil two list snapshots. Items count as the same only when they are the same object,
 * and as unchanged when equals holds.
 */
package com.gallavio.core.utils

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<T>(val old: List<T>, val new: List<T>) : DiffUtil.Callback() {
    /**
     * A new but equal instance is treated as a removal plus an insertion, not as an unchanged
     * item.
     */
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = old[oldItemPosition] === new[newItemPosition]

    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = old[oldItemPosition] == new[newItemPosition]

}

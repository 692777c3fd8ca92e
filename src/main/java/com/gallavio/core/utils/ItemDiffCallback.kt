/*
 * Feeds DiffUtil two BaseItem lists: items match only by reference identity (===), and matched
 * pairs compare content through contentEquals.
 */
package com.gallavio.core.utils

import androidx.recyclerview.widget.DiffUtil
import com.gallavio.core.ui.adapter.BaseItem

class ItemDiffCallback<T: BaseItem>(val old: List<T>, val new: List<T>): DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An equal copy that is a different instance counts as a different item, so DiffUtil
        // treats it as a removal plus an insertion.
        return (old[oldItemPosition] === new[newItemPosition])
    }

    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].contentEquals(new[newItemPosition])
    }

}

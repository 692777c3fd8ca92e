/*
 * Shows a list of ModuleItemInfo entries as icon-and-text rows and reports taps through the
 * constructor's callback. Assigning a new list to collection diffs it against the previous one.
 * Only the resulting changes are dispatched to the RecyclerView.
 */
package com.gallavio.core.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.inflate
import com.gallavio.core.utils.ItemDiffCallback
import com.gallavio.features.domain.bean.ModuleItemInfo

import kotlin.properties.Delegates

class TypeItemsAdapter(private val clickListener: (ModuleItemInfo) -> Unit) :
    RecyclerView.Adapter<TypeItemsAdapter.ViewHolder>() {

    /**
     * The diff runs only when a list is assigned, on the calling thread. ItemDiffCallback decides
     * which items match.
     */
    var collection by Delegates.observable(emptyList<ModuleItemInfo>()) { _, oldList, newList ->
        DiffUtil.calculateDiff(ItemDiffCallback(oldList, newList)).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.layout_icon_text_item))

    override fun getItemCount(): Int = collection.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.run {
            val info = collection[position]
            findViewById<AppCompatTextView>(R.id.title).setText(info.title)
            findViewById<AppCompatImageView>(R.id.icon).setImageResource(info.icon)
            // The listener is set again on every bind, so a recycled row reports the item at its
            // current position.
            click { clickListener(info) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

/*
 * RecyclerView adapter that shows ModuleItemInfo entries as icon-and-title rows, all sharing one
 * layout. Assigning collection diffs the old list against the new one with ItemDiffCallback and
 * dispatches the resulting updates. Each bound row forwards its click to the listener passed to
 * the constructor.
 */
package com.gallavio.core.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.inflate
import com.gallavio.core.utils.ItemDiffCallback
import com.gallavio.features.domain.bean.ModuleItemInfo
import kotlinx.android.synthetic.main.layout_fixed_icon_text_item.view.*
import kotlin.properties.Delegates

class FixedTypeItemsAdapter(private val clickListener: (info: ModuleItemInfo) -> Unit) : RecyclerView.Adapter<FixedTypeItemsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The diff runs synchronously on every assignment, and the first assignment is compared
     * against an empty list.
     */
    var collection: List<ModuleItemInfo> by Delegates.observable(emptyList()) { _, old, new ->
        DiffUtil.calculateDiff(ItemDiffCallback(old, new)).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.layout_fixed_icon_text_item))
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val info = collection[position]

        holder.itemView.apply {
            title.setText(info.title)
            icon.setImageResource(info.icon)
            // The listener is reset on every bind, so a recycled row reports the item it currently
            // shows.
            click { clickListener(info) }
        }
    }
}

package com.gallavio.features.presentation.video

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.dp
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter

/**
 * The editor's filter row: first the original (no filter), then each built-in filter, labelled by
 * [names] where one is given for its place and by the filter's own name otherwise. A tap selects
 * the row and reports the filter's name (null for the original) and its place.
 */
class FilterItemAdapter(
    private val context: Context,
    private val filters: List<PLBuiltinFilter>,
    private val names: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var selected = 0
    private var listener: ((String?, Int) -> Unit)? = null

    fun setOnFilterSelectListener(listener: (String?, Int) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount() = filters.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(context).apply {
            setPadding(8.dp, 8.dp, 8.dp, 8.dp)
            setTextColor(ContextCompat.getColorStateList(context, R.color.text_video_editor_option))
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filter = filters.getOrNull(position - 1)
        (holder.itemView as TextView).text = names.getOrNull(position) ?: filter?.name
        holder.itemView.isSelected = position == selected
        holder.itemView.setOnClickListener {
            val at = holder.adapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            selected = at
            notifyDataSetChanged()
            listener?.invoke(filters.getOrNull(at - 1)?.name, at)
        }
    }
}

/*
 * Shows a ladder of levels as a list that does not scroll on its own, inside a given view. bind
 * finds the levels RecyclerView in itemView and gives it a vertical layout manager, this binder's
 * adapter and a divider. It then hands the ladder to the adapter, which draws each entry with
 * LevelBinder.
 */
package com.gallavio.features.presentation.level

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.features.domain.bean.LevelLadderInfo

class LevelLadderBinder {

    /**
     * Built on the first bind and kept after that, so every view bound by this instance shares one
     * adapter.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(LevelLadderInfo::class.java, LevelBinder())
    }

    fun bind(itemView: View, ladder: List<LevelLadderInfo>) {
        itemView.findViewById<RecyclerView>(R.id.levels).layoutManager = object : LinearLayoutManager(itemView.context) {
            // Turning off vertical scrolling leaves any scrolling to whatever view contains this
            // list.
            override fun canScrollVertically() = false
        }
        itemView.findViewById<RecyclerView>(R.id.levels).adapter = adapter
        itemView.findViewById<RecyclerView>(R.id.levels).addItemDecoration(DividerItemDecoration(itemView.context).apply {
            drawable = R.drawable.bg_list_divider
        })
        adapter.collection = ladder
    }

    private class LevelBinder : BaseItemBinder<LevelLadderInfo> {
        override fun layoutId(): Int = R.layout.layout_fragment_user_level_ladder_item

        override fun bind(itemView: View, item: LevelLadderInfo, position: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name
            // beforeRange goes into the growthValue field as its plain toString text.
            itemView.findViewById<AppCompatTextView>(R.id.growthValue).text = item.beforeRange.toString()
        }
    }
}

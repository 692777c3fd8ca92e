/*
 * Shows level tasks grouped by category in a list that does not scroll on its own, inside a given
 * view. bind finds the tasks RecyclerView in itemView, sets it up like the ladder list and hands
 * the groups to one adapter. TaskGroupBinder then fills one row per group: a category label plus
 * three stacked text columns listing each task's name, growth value and limit count.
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
import com.gallavio.features.domain.bean.LevelTaskGroupInfo

class LevelTaskBinder {

    /**
     * Built once on first use, so repeated binds on this instance all reuse the same adapter.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(LevelTaskGroupInfo::class.java, TaskGroupBinder())
    }

    fun bind(itemView: View, items: List<LevelTaskGroupInfo>) {
        itemView.findViewById<RecyclerView>(R.id.tasks).layoutManager = object : LinearLayoutManager(itemView.context) {
            // Only vertical scrolling is turned off, so any scrolling is left to the view that
            // contains the list.
            override fun canScrollVertically() = false
        }
        itemView.findViewById<RecyclerView>(R.id.tasks).adapter = adapter
        itemView.findViewById<RecyclerView>(R.id.tasks).addItemDecoration(DividerItemDecoration(itemView.context).apply {
            drawable = R.drawable.bg_list_divider
        })
        adapter.collection = items
    }


    private class TaskGroupBinder : BaseItemBinder<LevelTaskGroupInfo> {
        override fun layoutId(): Int = R.layout.layout_fragment_user_level_task_item

        override fun bind(itemView: View, item: LevelTaskGroupInfo, position: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.classify).text = item.name
            // Each column joins the group's tasks in the same order with newlines, so line n of
            // name, growthValue and limitCount all describe the same task. For example, two tasks
            // give two lines in each column, and an empty task list leaves all three columns
            // blank.
            itemView.findViewById<AppCompatTextView>(R.id.name).text = item.tasks.joinToString(separator = "\n") { it.name }
            itemView.findViewById<AppCompatTextView>(R.id.growthValue).text = item.tasks.joinToString(separator = "\n") { it.growthValue.toString() }
            itemView.findViewById<AppCompatTextView>(R.id.limitCount).text = item.tasks.joinToString(separator = "\n") { it.limitCount.toString() }
        }
    }
}

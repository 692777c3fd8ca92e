/*
 * Creates the observable collect type held by a PostListFragment, starting at None. On a change to
 * a different non-None value, it refreshes the old and new type views and strips divider
 * decorations from the item list. It then switches the list to a divider-separated linear list for
 * questions and answers, or to a two-column staggered grid otherwise. Finally it dispatches
 * Action.Start to reload posts for the new type's value.
 */
package com.gallavio.features.presentation.post

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.setPaddingHorizontal
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.widget.SmartRecyclerView
import com.gallavio.features.domain.bean.CollectType
import com.gallavio.features.domain.bean.PostParams

/**
 * Selected collect type; switching it re-lays out the post list and reloads the posts.
 */
internal class SelectedCollectTypeFactory(private val fragment: PostListFragment) : () -> ObservableData<CollectType> {
    override fun invoke(): ObservableData<CollectType> {
        return ObservableData(CollectType.None).withChangedAction { new, old ->
            if (new != CollectType.None && new != old) {
                fragment.notifyCollectTypeChanged(new)
                fragment.notifyCollectTypeChanged(old)
                fragment.requireView().findViewById<SmartRecyclerView>(R.id.itemList).let { list ->
                    (list.itemDecorationCount - 1 downTo 0).filter { list.getItemDecorationAt(it) is DividerItemDecoration }.forEach { list.removeItemDecorationAt(it) }
                }
                fragment.requireView().findViewById<SmartRecyclerView>(R.id.itemList).layoutManager = when (new) {
                    CollectType.Question, CollectType.Answer -> {
                        fragment.requireView().findViewById<SmartRecyclerView>(R.id.itemList).setTopPadding(0)
                        fragment.requireView().findViewById<SmartRecyclerView>(R.id.itemList).addItemDecoration(DividerItemDecoration(fragment.requireContext()).apply { setDrawable(R.drawable.bg_list_divider_padding_16dp) })
                        LinearLayoutManager(fragment.requireContext())
                    }
                    else -> {
                        fragment.requireView().findViewById<SmartRecyclerView>(R.id.itemList).setTopPadding(12.getDp())
                        fragment.requireView().findViewById<SmartRecyclerView>(R.id.itemList).setPaddingHorizontal(4.getDp())
                        // Two vertical columns; GAP_HANDLING_NONE stops the grid from moving items
                        // to fill gaps.
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                        }
                    }
                }
                // Only the type's value goes into PostParams; its other fields keep their
                // defaults.
                fragment.viewModel.dispatch(
                        Action.Start(
                                fragment.type, PostParams(new.value)
                        )
                )
            }
        }
    }
}

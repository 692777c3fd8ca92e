package com.gallavio.features.presentation.post

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.PostParams

/**
 * Selected fishpond position; switching it refreshes the fishpond items and reloads the posts.
 */
internal class SelectedFishpondFactory(private val fragment: PostListFragment) : () -> ObservableData<Int> {
    override fun invoke(): ObservableData<Int> {
        return ObservableData(0)
                .withChangedAction { new, old ->
                    if (new != old) {
                        // Positions index the fishpond adapter; both the old and new items redraw
                        // their selected state.
                        fragment.fishpondAdapter.notifyItemChanged(new, PayloadsType.FishpondChanged)
                        fragment.fishpondAdapter.notifyItemChanged(old, PayloadsType.FishpondChanged)
                        // new must be a valid index into the current state's fishponds.
                        fragment.viewModel.dispatch(Action.Start(fragment.type, PostParams(fragment.viewModel.currentState().fishponds[new].id)))
                    } else {
                        // Choosing the same position again only redraws that item and does not
                        // reload.
                        fragment.fishpondAdapter.notifyItemChanged(new, PayloadsType.FishpondChanged)
                    }
                }
    }
}

/*
 * Creates the observable selected fishpond, starting from an empty FishpondInfo. A different
 * instance refreshes both the old and new fishpond views and restarts loading with the fragment's
 * params carrying the new fishpond id. Reassigning the same instance only refreshes its view.
 */
package com.gallavio.features.presentation.post

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.FishpondInfo

/**
 * Selected fishpond; switching it refreshes the fishpond views and reloads the posts of that fishpond.
 */
internal class SelectedFishpondInfoFactory(private val fragment: PostListFragment) : () -> ObservableData<FishpondInfo> {
    override fun invoke() = ObservableData(FishpondInfo.empty())
            .withChangedAction { new, old ->
                if (new !== old) {
                    fragment.notifyFishpondChanged(new)
                    fragment.notifyFishpondChanged(old)
                    fragment.viewModel.dispatch(Action.Start(fragment.type, fragment.params.copy(fishpondId = new.id)))
                } else {
                    fragment.notifyFishpondChanged(new)
                }
            }
}

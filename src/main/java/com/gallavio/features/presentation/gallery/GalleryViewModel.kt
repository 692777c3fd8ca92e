/*
 * Turns each Start action into a stream of changes for the gallery screen, which the reducer folds
 * into State. switchMap drops the previous media query when a new Start arrives. Each query emits
 * Change.Start first, then one Change.Medias per list from getMedias. It emits an empty Medias if
 * the query finishes with no items, or Failure on error.
 */
package com.gallavio.features.presentation.gallery

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetMedias
import javax.inject.Inject

class GalleryViewModel @Inject constructor(private val getMedias: GetMedias) : BaseViewModel<Action, State, Change>() {
    override val initialState = State.idle
    /**
     * Every change is stored in state.change; only Start, Medias and Failure also touch other
     * fields.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Start -> state.copy(change = change, onlyImage = change.onlyImage, onlyStatic = change.onlyStatic)
            is Change.Medias -> state.copy(change = change, items = change.items)
            is Change.Failure -> state.copy(change = change, failure = change.failure)
            else -> state.copy(change = change)
        }
    }

    init {
        changes += actions.ofType(Action.Start::class.java).switchMap { action ->
            getMedias(GetMedias.Params(onlyImage = action.onlyImage, onlyStatic = action.onlyStatic), 200).map<Change> {
                Change.Medias(it)
            }.defaultIfEmpty(Change.Medias(emptyList())).onErrorReturn { Change.Failure(it) }.startWith(Change.Start(onlyImage = action.onlyImage, onlyStatic = action.onlyStatic))
        }
        commit(changes)
    }
}

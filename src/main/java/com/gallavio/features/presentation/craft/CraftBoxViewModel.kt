/*
 * Turns screen actions into Change values that the reducer folds into State, covering loading,
 * refreshing and deleting crafts. Each action type gets its own stream, and switchMap drops a
 * previous request's results when a newer action of that type arrives. Errors become
 * Change.Failure, so a failed request does not end the action stream. All three streams go into
 * changes, and commit starts them at the end of init.
 */
package com.gallavio.features.presentation.craft

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.DeleteCrafts
import com.gallavio.features.domain.usecase.GetAllCrafts
import io.reactivex.Observable
import javax.inject.Inject

class CraftBoxViewModel @Inject constructor(
    private val getAllCrafts: GetAllCrafts,
    private val deleteCrafts: DeleteCrafts
) : BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle

    /**
     * Loading empties the list while a fetch runs. Failure keeps the current items and records the
     * throwable. Any other change replaces only the change field.
     */
    override val reducer = { state: State, change: Change ->
        when (change) {
            is Change.Loading -> state.copy(change = change, items = emptyList())
            is Change.CraftList -> state.copy(change = change, items = change.items)
            is Change.Failure -> state.copy(change = change, failure = change.failure)
            else -> state.copy(change = change)
        }
    }

    init {
        changes.add(actions
            .ofType(Action.GetCraftList::class.java)
            .switchMap {
                // startWith emits Loading before any result. A source that completes without a
                // value yields an empty list.
                getAllCrafts(GetAllCrafts.Params(it.userId), 200)
                    .map<Change> { Change.CraftList(it) }
                    .defaultIfEmpty(Change.CraftList(emptyList()))
                    .onErrorReturn { Change.Failure(it) }
                    .startWith(Change.Loading)
            }
        )

        changes.add(actions
            .ofType(Action.UpdateCraftList::class.java)
            .switchMap {
                // Unlike GetCraftList, this emits no Loading, so the current items stay visible
                // until the new list arrives.
                getAllCrafts(GetAllCrafts.Params(it.userId))
                    .map<Change> { Change.CraftList(it) }
                    .defaultIfEmpty(Change.CraftList(emptyList()))
                    .onErrorReturn { Change.Failure(it) }
            }
        )

        changes.add(actions
            .ofType(Action.DeleteCrafts::class.java)
            .switchMap {
                val selected = it.selected
                // The value deleteCrafts emits is ignored. The new list is the state's items at
                // that moment minus those equal to a selected craft, so deleting items A and C
                // from A, B, C leaves B.
                deleteCrafts(DeleteCrafts.Params(it.selected))
                    .flatMap {
                        // Keep only the crafts that were not deleted
                        Observable.just(currentState().items.filter {
                            it !in selected
                        })
                    }
                    .map<Change> { Change.CraftList(it) }
                    .defaultIfEmpty(Change.CraftList(emptyList()))
                    .onErrorReturn { Change.Failure(it) }
            }
        )
        // This runs after all three streams are added to changes.
        commit(changes)
    }
}

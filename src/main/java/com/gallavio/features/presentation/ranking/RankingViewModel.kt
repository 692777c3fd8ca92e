/*
 * Turns actions into streams of Change, which the reducer folds into State. Start resets the list
 * and loads page 1. LoadNextPage reads the current state to request the following page.
 * GetUserRanking fetches the user's own rank on a separate stream. All streams must be added to
 * changes before commit runs.
 */
package com.gallavio.features.presentation.ranking

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetRanking
import com.gallavio.features.domain.usecase.GetUserRanking
import javax.inject.Inject

class RankingViewModel @Inject constructor(private val getRanking: GetRanking,
                                           private val getUserRanking: GetUserRanking) : BaseViewModel<Action, State, Change>() {

  companion object {
    /**
     * Used as the page size in every GetRanking request.
     */
    const val PAGE_OFFSET = 10
  }

  override val initialState = State.idle

  /**
   * Items appends the page and advances the page count even when the page is empty. Started clears
   * the list and resets the page count.
   */
  override val reducer: (State, Change) -> State = { prevState, change ->
    when (change) {
      is Change.Started -> prevState.copy(change = change, type = change.type, fishpondId = change.fishpondId, items = emptyList(), page = State.idle.page)
      is Change.Items -> prevState.copy(change = change, items = prevState.items + change.items, page = prevState.page + 1)
      is Change.UserRanking -> prevState.copy(change = change, ranking = change.ranking)
      is Change.Failure -> prevState.copy(change = change, failure = change.failure)
      else -> prevState.copy(change = change)
    }
  }

  init {
    // switchMap drops an unfinished first-page load when a new Start arrives. startWith emits
    // Started first, so the reducer clears the list before the page is appended. An empty result
    // still becomes Items and advances the page count.
    changes += actions
        .ofType(Action.Start::class.java)
        .switchMap { action ->
          getRanking(GetRanking.Params(action.type, action.fishpondId, 1, PAGE_OFFSET), 200L)
              .map<Change> { Change.Items(it) }
              .defaultIfEmpty(Change.Items(emptyList()))
              .onErrorReturn { Change.Failure(it, true) }
              .startWith(Change.Started(action.type, action.fishpondId))
        }
    // switchMap keeps only the latest user-ranking request. Errors become Failure so the stream
    // survives.
    changes += actions
        .ofType(Action.GetUserRanking::class.java)
        .switchMap { action ->
          getUserRanking(GetUserRanking.Params(action.type, action.userId))
              .map<Change> { Change.UserRanking(it) }
              .onErrorReturn { Change.Failure(it, true) }
        }
    changes += actions
        .ofType(Action.LoadNextPage::class.java)
        .switchMap {
          // The page is read when the action arrives. If State.idle.page is 0, the first Items
          // sets it to 1 and the next load asks for page 2.
          val state = currentState()
          // Unlike the Start stream, errors here become Failure without the true flag.
          getRanking(GetRanking.Params(state.type, state.fishpondId, state.page + 1, PAGE_OFFSET), 200L)
              .map<Change> { Change.Items(it) }
              .defaultIfEmpty(Change.Items(emptyList()))
              .onErrorReturn { Change.Failure(it) }
              .startWith(Change.Loading)
              .takeUntil(actions.ofType(Action.Start::class.java))
        }
    // Runs last, after all three streams have been added to changes.
    commit(changes)
  }

}

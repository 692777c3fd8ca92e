/*
 * Drives a paged order list: each kind of Action becomes a stream of Change values, and the
 * reducer folds every Change into the current State before all streams go to commit. The first
 * page and refresh both request page 1 after a change that empties the list, and the next page
 * request appends to it. Remove and update rewrite the held items locally without a request.
 * Inside each stream, switchMap drops a still-running load when a newer action of the same kind
 * arrives.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetOrderList
import io.reactivex.Observable
import javax.inject.Inject

class OrderListViewModel @Inject constructor(
  private val getOrderList: GetOrderList
) : BaseViewModel<Action, State, Change>() {

  override val initialState: State = State.idle

  /**
   * Start and Refreshing reset page to 0, and each Items adds one, so after the first page page is
   * 1 and the next request asks for page 2; Failure keeps the loaded items.
   */
  override val reducer: (State, Change) -> State = { state, change ->
    when (change) {
      is Change.Start -> state.copy(
          change = change,
          type = change.type,
          items = emptyList(),
          page = 0,
          hasMore = false
      )

      is Change.Refreshing -> state.copy(
          change = change,
          items = emptyList(),
          page = 0,
          hasMore = false
      )

      is Change.Items -> state.copy(
          change = change,
          items = state.items + change.items,
          page = state.page + 1,
          hasMore = change.hasMore()
      )

      is Change.AllItems -> state.copy(change = change, items = change.items)

      is Change.Failure -> state.copy(change = change, failure = change.failure)

      else -> state.copy(change = change)
    }
  }

  init {
    changes += actions.ofType(Action.GetFirstPage::class.java).switchMap { page ->
      getOrderList(GetOrderList.Params(page.type, 1, PAGE_OFFSET))
          .map<Change> { Change.Items(it) }
          .onErrorReturn { Change.Failure(it, needReload = true) }
          .startWith(Change.Start(page.type))
    }
    changes += actions.ofType(Action.LoadNextPage::class.java).switchMap {
      // The page is read from state when the action arrives, so with two pages loaded this asks
      // for page 3.
      getOrderList(GetOrderList.Params(currentState().type, currentState().page + 1, PAGE_OFFSET),
          intervalTime = 200)
          .map<Change> { Change.Items(it) }
          .onErrorReturn { Change.Failure(it) }
          .startWith(Change.NextPageLoading)
    }
    changes += actions.ofType(Action.RefreshPage::class.java).switchMap {
      getOrderList(GetOrderList.Params(currentState().type, 1, PAGE_OFFSET))
          .map<Change> { Change.Items(it) }
          .onErrorReturn { Change.Failure(it, needReload = true) }
          .startWith(Change.Refreshing)
    }
    // An unknown orderId emits nothing and leaves state as it is; a match emits the filtered list
    // as AllItems, which replaces items but keeps page and hasMore.
    changes += actions.ofType(Action.RemoveItem::class.java).switchMap {
      it.run {
        val items = currentState().items
        items.find { item -> item.id() == orderId }
            ?.let { items.filter { orderId != it.id() } }
            ?.run { Observable.just<Change>(Change.AllItems(this)) }
            ?: Observable.empty<Change>()
      }
    }
    // Swaps only the first item whose id matches, keeping list order; with no match nothing is
    // emitted.
    changes += actions.ofType(Action.UpdateItem::class.java).switchMap {
      it.run {
        val items = currentState().items
        items.indexOfFirst { item -> item.id() == this.item.id() }
            .takeIf { it >= 0 }
            ?.let { index -> items.toMutableList().apply { set(index, this@run.item) } }
            ?.run { Observable.just<Change>(Change.AllItems(this)) }
            ?: Observable.empty<Change>()
      }
    }
    commit(changes)
  }

  companion object {
    /**
     * Passed as the third Params argument in every request.
     */
    const val PAGE_OFFSET = 10
  }
}

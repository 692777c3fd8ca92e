/*
 * Drives a task-center screen by mapping incoming actions to state changes that the reducer folds
 * into State. Start and UpdateTaskCenter load task data, while GetGoodsList and LoadNextPage fetch
 * pages of credit goods that accumulate in state. Each action type goes through switchMap, so a
 * newer action of that type drops the previous request's pending result. Every change stream is
 * added before commit is called at the end of init.
 */
package com.gallavio.features.presentation.task

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.TaskCenterInfo
import com.gallavio.features.domain.usecase.GetCreditGoodsList
import com.gallavio.features.domain.usecase.GetTaskList
import com.gallavio.features.domain.usecase.InitTaskCenter
import javax.inject.Inject

class TaskCenterViewModel @Inject
constructor(internal val initTaskCenter: InitTaskCenter,
            internal val getTaskList: GetTaskList,
            private val getCreditGoodsList: GetCreditGoodsList)
    : BaseViewModel<Action, State, Change>() {

    companion object {
        /**
         * Page size sent with every goods request.
         */
        const val PAGE_OFFSET = 10
    }

    override val initialState: State = State.idle

    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Loading -> {
                // Loading clears paging, goods and center info, so a restart never mixes its
                // results with earlier data.
                state.copy(change = change, page = 0, hasMore = false,
                        goodsList = emptyList(), center = TaskCenterInfo.empty())
            }
            is Change.TaskCenter -> {
                state.copy(change = change, center = change.taskCenter)
            }
            is Change.GoodsList -> {
                // Appends the received page and bumps the counter: from page 0, the first
                // GoodsList leaves page at 1.
                state.copy(change = change,
                        goodsList = state.goodsList + change.goodsList,
                        page = state.page + 1,
                        hasMore = change.hasMore())
            }
            is Change.Failure -> {
                state.copy(change = change, failure = change.failure)
            }
            else -> {
                // Other changes, such as Refreshing, only record the change and keep the loaded
                // data.
                state.copy(change = change)
            }
        }
    }

    init {
        changes.add(actions.ofType(Action.Start::class.java)
                .switchMap {
                    // The task list is requested only after initialization emits, and Loading is
                    // emitted before either call.
                    initTaskCenter.invoke()
                            .flatMap { getTaskList.invoke() }
                            .map { Change.TaskCenter(it) as Change }
                            .onErrorReturn { Change.Failure(it, true) }
                            .startWith(Change.Loading)
                })

        changes.add(actions.ofType(Action.GetGoodsList::class.java)
                .switchMap {
                    getCreditGoodsList.invoke(GetCreditGoodsList.Params(1, TaskCenterViewModel.PAGE_OFFSET))
                            .map { Change.GoodsList(it) as Change }
                            .onErrorReturn { Change.Failure(it, true) }
                })

        changes.add(actions.ofType(Action.UpdateTaskCenter::class.java)
                .switchMap {
                    getTaskList.invoke()
                            .map { Change.TaskCenter(it) as Change }
                            .onErrorReturn { Change.Failure(it) }
                            .startWith(Change.Refreshing)
                })

        changes.add(actions.ofType(Action.LoadNextPage::class.java)
                .switchMap {
                    // The next page number comes from the current state: with page at 1, this asks
                    // for page 2.
                    getCreditGoodsList.invoke(GetCreditGoodsList.Params(currentState().page + 1,
                            PAGE_OFFSET), 200)
                            .map { Change.GoodsList(it) as Change }
                            .onErrorReturn { Change.Failure(it) }
                            .startWith(Change.Refreshing)
                })

        commit(changes)
    }

}

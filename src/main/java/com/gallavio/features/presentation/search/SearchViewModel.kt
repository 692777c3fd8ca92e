/*
 * Turns user actions into search screen state: each action stream in init calls a use case and
 * maps its output to Change values, and the reducer folds them into State, starting from
 * State.idle. The search, cancel and clear streams read the type from the current state. That type
 * is set only by Change.Started, which GetHistory emits, so GetHistory should come first for any
 * type other than the default. Every stream uses switchMap, so a new action of the same kind drops
 * the pending work of the previous one. Errors are turned into Change.Failure so the streams keep
 * running.
 */
package com.gallavio.features.presentation.search

import com.gallavio.core.extension.empty
import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.HotTopicListInfo
import com.gallavio.features.domain.bean.SearchResultInfo
import com.gallavio.features.domain.usecase.ClearSearchRecords
import com.gallavio.features.domain.usecase.GetHotTopicList
import com.gallavio.features.domain.usecase.GetSearchRecords
import com.gallavio.features.domain.usecase.Search
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Search UI Presenter
 */
class SearchViewModel @Inject constructor(
    private val search: Search,
    private val getSearchRecords: GetSearchRecords,
    private val clearSearchRecords: ClearSearchRecords,
    private val getHotTopicList: GetHotTopicList
) : BaseViewModel<Action, State, Change>() {

    override val initialState: State = State.idle
    /**
     * Started resets records, text, result and failure for the new type but keeps hotTopics.
     * Loading clears only the hot topics. Changes not listed here, such as Complete, only replace
     * the stored change.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Started -> state.copy(
                change = change,
                type = change.type,
                records = emptyList(),
                text = String.empty(),
                result = SearchResultInfo.empty(),
                failure = null
            )
            is Change.Loading -> state.copy(
                change = change, hotTopics = HotTopicListInfo.empty()
            )
            is Change.Searching -> state.copy(
                change = change, text = change.text
            )
            is Change.SearchResult -> state.copy(
                change = change, result = change.result
            )
            is Change.SearchRecords -> state.copy(
                change = change, records = change.records
            )
            is Change.SearchRecordsUpdated -> state.copy(
                change = change, records = change.records
            )
            is Change.HotTopics -> state.copy(
                change = change, hotTopics = change.hotTopics
            )
            is Change.Failure -> state.copy(
                change = change, failure = change.failure
            )
            else -> state.copy(change = change)
        }
    }

    init {
        // Blank text skips the use case and emits only Searching, so the text updates while the
        // previous result stays. For example, "  " gives Searching("  ") and no SearchResult.
        changes += actions.ofType(Action.Search::class.java)
            .switchMap {
                val type = currentState().type
                if (it.text.isNotBlank()) {
                    search.invoke(Search.Params(it.text, type))
                        .map<Change>(Change::SearchResult)
                        .onErrorReturn(Change::Failure)
                        .startWith(Change.Searching(it.text))
                } else {
                    Observable.just<Change>(Change.Searching(it.text))
                }
            }
        // Started is emitted first, so the reducer resets the state and sets the type before
        // records arrive. An empty source gives an empty record list. Complete is appended after
        // either the records or a failure.
        changes += actions.ofType(Action.GetHistory::class.java)
            .switchMap {
                getSearchRecords.invoke(GetSearchRecords.Params(it.type))
                    .map<Change>(Change::SearchRecords)
                    .defaultIfEmpty(Change.SearchRecords(emptyList()))
                    .onErrorReturn(Change::Failure)
                    .concatWith(Observable.just(Change.Complete))
                    .startWith(Change.Started(it.type))
            }
        changes += actions.ofType(Action.GetHotTopics::class.java)
            .switchMap {
                // Loading clears the old hot topics before the fetch. A source that finishes
                // without emitting yields an empty topic list.
                getHotTopicList.invoke(300L)
                    .map<Change>(Change::HotTopics)
                    .defaultIfEmpty(Change.HotTopics(HotTopicListInfo.empty()))
                    .onErrorReturn(Change::Failure)
                    .startWith(Change.Loading)
            }
        // Reloads records for the current type as SearchRecordsUpdated. Because Started is not
        // emitted, the text and result stay as they are.
        changes += actions.ofType(Action.CancelSearch::class.java)
            .switchMap {
                val type = currentState().type
                getSearchRecords.invoke(GetSearchRecords.Params(type))
                    .map<Change>(Change::SearchRecordsUpdated)
                    .defaultIfEmpty(Change.SearchRecordsUpdated(emptyList()))
                    .onErrorReturn(Change::Failure)
            }
        // Any item from the clear use case becomes an empty record list. If the clear completes
        // without emitting, no change is sent and the records remain shown.
        changes += actions.ofType(Action.ClearHistory::class.java)
            .switchMap {
                val type = currentState().type
                clearSearchRecords.invoke(ClearSearchRecords.Params(type))
                    .map<Change> { Change.SearchRecordsUpdated(emptyList()) }
                    .onErrorReturn(Change::Failure)
            }
        commit(changes)
    }
}

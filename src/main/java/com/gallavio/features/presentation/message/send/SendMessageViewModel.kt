/*
 * Turns user actions into screen state for picking message recipients: a paged attention contact
 * list, chat groups, a paged contact search and a recent-contact list. Each action type in the
 * init block is mapped through switchMap to a stream of Change values, and the reducer folds every
 * Change into an immutable State copy. Paging requests read the current State to choose the next
 * page, so the reducer's page bookkeeping and the LoadNextPage stream depend on each other.
 */
package com.gallavio.features.presentation.message.send

import com.gallavio.core.extension.empty
import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetAttentionContactList
import com.gallavio.features.domain.usecase.GetChatGroupList
import com.gallavio.features.domain.usecase.SearchContacts
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SendMessageViewModel @Inject constructor(
    private val searchContacts: SearchContacts,
    private val getAttentionContactList: GetAttentionContactList,
    private val getChatGroupList: GetChatGroupList
) : BaseViewModel<Action, State, Change>() {

    override val initialState: State = State.idle

    /**
     * Loading resets both the recent list and the attention page, while AttentionList and
     * SearchResult append onto the existing page instead of replacing it; any Change without its
     * own branch, such as NextPageLoading, only records itself in change.
     */
    override val reducer: (State, Change) -> State = { previousState, change ->
        when (change) {
            is Change.Loading -> previousState.copy(
                change = change,
                isRecentLoading = true,
                recent = emptyList(),
                attention = ContactPage.empty()
            )

            is Change.GroupListLoading -> previousState.copy(change = change, groupList = emptyList())

            is Change.Searching -> previousState.copy(
                change = change,
                searchText = change.text,
                searchResult = ContactPage.empty()
            )

            is Change.RecentList -> previousState.copy(
                change = change,
                isRecentLoading = false,
                recent = change.recent
            )

            is Change.ChatGroupList -> previousState.copy(change = change, groupList = change.groupList)

            is Change.AttentionList -> previousState.copy(
                change = change,
                attention = previousState.attention.append(change.attention, change.hasMore())
            )

            is Change.SearchResult -> previousState.copy(
                change = change,
                searchResult = previousState.searchResult.append(change.result, change.hasMore())
            )

            is Change.SearchResultCleared -> previousState.copy(
                change = change,
                searchText = String.empty(),
                searchResult = ContactPage.empty()
            )

            is Change.Failure -> previousState.copy(change = change, failure = change.failure)

            else -> previousState.copy(change = change)
        }
    }

    init {
        // switchMap drops an in-flight fetch when Start repeats, and onErrorReturn turns a failure
        // into a Failure change, so the outer action stream keeps running after an error.
        changes.add(
            actions
                .ofType(Action.Start::class.java)
                .switchMap {
                    // startWith emits Loading first, so the old attention page is cleared before
                    // page 1 is appended; defaultIfEmpty still yields a page result if the use
                    // case completes without emitting.
                    getAttentionContactList
                        .invoke(GetAttentionContactList.Params(
                            page = 1,
                            offset = PAGE_OFFSET
                        ))
                        .map<Change> { Change.AttentionList(it) }
                        .defaultIfEmpty(Change.AttentionList(emptyList()))
                        .onErrorReturn { Change.Failure(it) }
                        .startWith(Change.Loading)
                })

        changes.add(
            actions
                .ofType(Action.GetChatGroupList::class.java)
                .switchMap {
                    getChatGroupList
                        .invoke()
                        .map<Change> { Change.ChatGroupList(it) }
                        .defaultIfEmpty(Change.ChatGroupList(emptyList()))
                        .onErrorReturn { Change.Failure(it) }
                        .startWith(Change.GroupListLoading)
                })

        changes.add(
            actions
                .ofType(Action.Search::class.java)
                .switchMap {
                    when {
                        // Whitespace-only text such as "  " clears the search instead of querying,
                        // and switchMap discards results of an earlier search still in flight.
                        it.text.isBlank() -> Observable.just(Change.SearchResultCleared)

                        else -> searchContacts
                            .invoke(SearchContacts.Params(it.text, page = 1, offset = PAGE_OFFSET))
                            .map<Change> { Change.SearchResult(it) }
                            .defaultIfEmpty(Change.SearchResult(emptyList()))
                            .onErrorReturn { Change.Failure(it) }
                            .startWith(Change.Searching(it.text))
                    }
                })

        changes.add(
            actions
                .ofType(Action.LoadNextPage::class.java)
                .switchMap { action ->
                    val currentState = currentState()

                    when {
                        // An empty searchText selects the attention list; since
                        // SearchResultCleared empties searchText, clearing a search sends paging
                        // back to attention contacts.
                        currentState.searchText.isEmpty() -> {
                            getAttentionContactList
                                .invoke(
                                    GetAttentionContactList.Params(
                                        page = currentState.attention.page + 1,
                                        offset = PAGE_OFFSET,
                                    ),
                                    intervalTime = 200
                                )
                                .map<Change> { Change.AttentionList(it) }
                                .defaultIfEmpty(Change.AttentionList(emptyList()))
                                .onErrorReturn { Change.Failure(it) }
                                .startWith(Change.NextPageLoading)
                        }

                        else -> {
                            // takeUntil ends this page fetch when a new Search action arrives, so
                            // a late page from the old query is not appended to the new query's
                            // results.
                            searchContacts
                                .invoke(
                                    params = SearchContacts.Params(
                                        text = currentState.searchText,
                                        page = currentState.searchResult.page + 1,
                                        offset = PAGE_OFFSET
                                    ),
                                    intervalTime = 200
                                )
                                .map<Change> { Change.SearchResult(it) }
                                .defaultIfEmpty(Change.SearchResult(emptyList()))
                                .onErrorReturn { Change.Failure(it) }
                                .takeUntil(actions.ofType(Action.Search::class.java))
                                .startWith(Change.NextPageLoading)
                        }
                    }
                }
        )

        changes.add(
            actions
                .ofType(Action.SetRecentContactList::class.java)
                .switchMap { action ->
                    Observable
                        .just<Change>(Change.RecentList(action.recent))
                        .delaySubscription(200, TimeUnit.MILLISECONDS)
                })

        // All five action streams must be added to changes before this call.
        commit(changes)
    }

    companion object {
        /**
         * Page size passed as offset to every paged attention and search request.
         */
        const val PAGE_OFFSET = 10
    }
}

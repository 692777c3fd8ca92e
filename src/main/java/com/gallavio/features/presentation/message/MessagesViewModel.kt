/*
 * Turns Actions into Changes as RxJava streams and folds each Change into State through the
 * reducer. GetMessageList and LoadNextPage share page and module kept in state: a first load
 * resets them and each loaded page appends its messages and adds 1 to page. GetMessageEntry
 * fetches one message per module for the entries list, independently of the paged list. All
 * streams are added to changes before commit().
 */
package com.gallavio.features.presentation.message

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.MessageEntryInfo
import com.gallavio.features.domain.usecase.GetMessageList
import javax.inject.Inject

class MessagesViewModel @Inject constructor(
    private val getMessageList: GetMessageList
) : BaseViewModel<Action, State, Change>() {

    /**
     * idle is also what Reset returns to, with only its change replaced.
     */
    override val initialState: State = State.idle

    /**
     * Loading clears the list, so a refresh never mixes old and new pages. Example: Loading sets
     * page 0, the first Messages sets page 1, and the next page requested is 2.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Reset -> State.idle.copy(change = change)
            is Change.Loading -> state.copy(
                change = change,
                module = change.module,
                messages = emptyList(),
                page = 0,
                hasMore = false
            )
            is Change.Messages -> state.copy(
                change = change,
                messages = state.messages + change.messages,
                page = state.page + 1,
                hasMore = change.hasMore()
            )
            // One entry per module: a newer entry replaces the module's old one in place
            is Change.MessageEntry -> state.copy(
                change = change,
                entries = state.entries.indexOfFirst { it.module == change.entry.module }
                    .let { index ->
                        if (index < 0) state.entries + change.entry
                        else state.entries.toMutableList().apply { set(index, change.entry) }
                    }
            )
            is Change.Failure -> state.copy(change = change, failure = change.failure)
            else -> state.copy(change = change)
        }
    }

    init {
        // switchMap drops a first-page request still running when a newer one arrives. Its failure
        // asks for a reload, unlike a next-page failure.
        changes += actions.ofType(Action.GetMessageList::class.java).switchMap { action ->
            getMessageList(GetMessageList.Params(action.module, 1, PAGE_OFFSET))
                .map<Change> { Change.Messages(it) }
                .onErrorReturn { Change.Failure(it, needReload = true) }
                .startWith(Change.Loading(action.module))
        }
        // The latest message of a module stands for it in the message centre (a comment or a mention
        // stands for the comment-and-at module it was asked for)
        changes += actions.ofType(Action.GetMessageEntry::class.java).flatMap { action ->
            getMessageList(GetMessageList.Params(action.module, 1, 1))
                .map<Change> { messages ->
                    Change.MessageEntry(
                        messages.firstOrNull()?.let { MessageEntryInfo.from(it).copy(module = action.module) }
                            ?: MessageEntryInfo(module = action.module)
                    )
                }
                .onErrorReturn { Change.Failure(it) }
        }
        // Reads module and page from currentState() at dispatch time. NextPageLoading falls to the
        // reducer's else branch, so the messages already shown stay.
        changes += actions.ofType(Action.LoadNextPage::class.java).switchMap {
            getMessageList(
                GetMessageList.Params(currentState().module, currentState().page + 1, PAGE_OFFSET),
                200
            )
                .map<Change> { Change.Messages(it) }
                .onErrorReturn { Change.Failure(it) }
                .startWith(Change.NextPageLoading)
        }
        // Reset carries no request and goes straight to the reducer.
        changes += actions.ofType(Action.Reset::class.java).map<Change> { Change.Reset }
        changes.commit()
    }

    companion object {
        /**
         * Passed as the third Params argument for list pages, while entries pass 1.
         */
        const val PAGE_OFFSET = 10
    }
}

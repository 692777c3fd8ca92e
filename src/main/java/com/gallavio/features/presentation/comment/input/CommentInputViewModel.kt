/*
 * Turns input actions into streams of changes and folds them into one State. A search and its page
 * loads build up a list of users to mention, while publishing records its result. Each action type
 * has its own stream, and switchMap drops a pending request when a newer action of that type
 * arrives. A page load reads the text and page left by the last search, so a search must come
 * first.
 */
package com.gallavio.features.presentation.comment.input

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.usecase.GetSpanList
import com.gallavio.features.domain.usecase.PublishComment
import javax.inject.Inject

/**
 * 评论输入框处理器
 *
 * 用于处理搜索@用户和发布等功能
 *
 * [GetSpanList] 搜索功能
 * [PublishComment] 发布功能
 */
class CommentInputViewModel @Inject constructor(private val getSpanList: GetSpanList, private val publishComment: PublishComment) :
    BaseViewModel<Action, State, Change>() {

    companion object {
        // 分页条数，便于复用
        const val PAGE_OFFSET = 10
    }

    override val initialState = State.idle
    /**
     * Started clears the list and sets page to 0, and each UserList appends its users and adds one
     * to page. After the first search, page is 1, so the next request asks for page 2. Failure and
     * Published keep earlier fields.
     */
    override val reducer: (State, Change) -> State = { previousState: State, change: Change ->
        when (change) {
            is Change.Started -> previousState.copy(change = change, text = change.text, items = emptyList(), page = 0, hasMore = false)
            is Change.UserList -> previousState.copy(change = change, items = previousState.items + change.users, page = previousState.page + 1, hasMore = change.hasMore())
            is Change.Published -> previousState.copy(change = change, result = change.result)
            is Change.Failure -> previousState.copy(change = change, failure = change.failure)
            else -> previousState.copy(change = change)
        }
    }

    init {
        // An empty result becomes an empty UserList, so hasMore turns false, and an error becomes
        // Failure instead of ending the stream.
        changes += actions.ofType(Action.GetUserList::class.java)
            .switchMap { (text) ->
                getSpanList(GetSpanList.Params(SpanType.AtUser, text, 1, PAGE_OFFSET))
                    .map { Change.UserList(it) as Change }
                    .defaultIfEmpty(Change.UserList(emptyList()))
                    .onErrorReturn { Change.Failure(it) }
                    .startWith(Change.Started(text))
            }

        changes += actions.ofType(Action.NextUserList::class.java)
            .switchMap { (intervalTime) ->
                currentState().let {
                    // State is read when the action arrives: after two loaded pages, page is 2, so
                    // this asks for page 3 with the last searched text.
                    getSpanList(GetSpanList.Params(SpanType.AtUser, it.text, it.page + 1, PAGE_OFFSET), intervalTime)
                        .map { Change.UserList(it) as Change }
                        .defaultIfEmpty(Change.UserList(emptyList()))
                        .onErrorReturn { Change.Failure(it) }
                        .startWith(Change.Loading)
                }
            }

        changes += actions.ofType(Action.Publish::class.java)
            .switchMap { (type, itemId, text, reply, toUserId) ->
                publishComment(PublishComment.Params(type, itemId, text, reply, toUserId))
                    .map { Change.Published(it) as Change }
                    .onErrorReturn { Change.Failure(it) }
                    .startWith(Change.Publishing)
            }

        commit(changes)
    }
}

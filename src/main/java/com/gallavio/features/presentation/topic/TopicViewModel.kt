/*
 * Maps GetDetail actions to Loading, then Detail or a reloadable Failure, and the reducer folds
 * each change into State.
 */
package com.gallavio.features.presentation.topic

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetTopicDetail
import javax.inject.Inject

class TopicViewModel @Inject constructor(private val getTopicDetail: GetTopicDetail) :
    BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle

    init {
        changes += actions.ofType(Action.GetDetail::class.java)
            .switchMap {
                // Errors become a Failure change rather than ending the stream.
                getTopicDetail(GetTopicDetail.Params(it.topicId))
                    .map { Change.Detail(it) as Change }
                    .onErrorReturn { Change.Failure(it, true) }
                    .startWith(Change.Loading)
            }

        commit(changes)
    }

    override val reducer: (State, Change) -> State get() = { state, change ->
        when (change) {
            is Change.Failure -> state.copy(change = change, failure = change.failure)
            is Change.Detail -> state.copy(change = change, detail = change.detail)
            else -> state.copy(change = change)
        }
    }
}

/*
 * Turns the two count actions into use case calls. Their results, or their errors as Failure
 * changes, feed the reducer, which stores each count in State together with the latest change.
 * bind and commit come from BaseViewModel, and init adds both bindings before committing them.
 */
package com.gallavio.features.presentation.home

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetInviteAnswersCount
import com.gallavio.features.domain.usecase.GetUnreadAttentionCount
import javax.inject.Inject

/**
 * 首页：关注未读数与邀请回答数
 */
class HomeViewModel @Inject constructor(
        private val getUnreadAttentionCount: GetUnreadAttentionCount,
        private val getInviteAnswersCount: GetInviteAnswersCount
) : BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle

    /**
     * Every change is recorded in state.change so the fragment can tell which count just arrived;
     * a Failure keeps the last known counts.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.UnreadAttentionCount -> state.copy(change = change, unreadAttentionCount = change.count)
            is Change.InviteAnswersCount -> state.copy(change = change, inviteAnswersCount = change.count)
            is Change.Failure -> state.copy(change = change, failure = change.failure)
            else -> state.copy(change = change)
        }
    }

    init {
        changes.add(bind<Action.GetUnreadAttentionCount> {
            getUnreadAttentionCount()
                    .map { Change.UnreadAttentionCount(it) as Change }
                    .onErrorReturn { Change.Failure(it) }
        })

        changes.add(bind<Action.GetInviteAnswersCount> {
            getInviteAnswersCount()
                    .map { Change.InviteAnswersCount(it) as Change }
                    .onErrorReturn { Change.Failure(it) }
        })

        commit(changes)
    }
}

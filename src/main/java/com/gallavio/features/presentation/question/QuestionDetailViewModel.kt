/*
 * Turns actions on a question screen into screen state: init filters each Action type from actions
 * and maps it to a stream of Change values, and the reducer folds every Change into a copied
 * State. Loading resets the answer list, paging results append to it, and loading or publishing an
 * answer moves that answer to the front. Several streams read currentState() when their action
 * arrives, so they use whatever question and answer ids the state holds at that moment.
 */
package com.gallavio.features.presentation.question

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.usecase.AppendReward
import com.gallavio.features.domain.usecase.GetAnswerById
import com.gallavio.features.domain.usecase.GetAnswerList
import com.gallavio.features.domain.usecase.GetInviteList
import com.gallavio.features.domain.usecase.GetQuestionByMsgSeq
import com.gallavio.features.domain.usecase.GetQuestionDetail
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Each use case is invoked inside one action stream, and errors from any of them become
 * Change.Failure instead of ending that stream.
 */
class QuestionDetailViewModel @Inject constructor(
    private val getQuestionDetail: GetQuestionDetail,
    private val getQuestionByMsgSeq: GetQuestionByMsgSeq,
    private val getInviteList: GetInviteList,
    private val getAnswerById: GetAnswerById,
    private val getAnswerList: GetAnswerList,
    private val appendReward: AppendReward
)
    : BaseViewModel<Action, State, Change>() {

    companion object {
        /**
         * Page size passed to every answer-list request.
         */
        const val PAGE_OFFSET = 10
    }

    override val initialState: State = State.getIdle()

    init {
        // switchMap drops the in-flight request when a newer GetQuestion arrives, so only the
        // latest result reaches the reducer. Loading is emitted first, which clears the answers
        // and resets page to 0.
        changes.add(
            actions
                .ofType(Action.GetQuestion::class.java)
                .switchMap { action ->
                    getQuestionDetail
                        .invoke(GetQuestionDetail.Params(action.questionId), action.intervalTime)
                        .map<Change> { Change.Question(it) }
                        .onErrorReturn { Change.Failure(it) }
                        .startWith(Change.Loading)
                }
        )
        changes.add(
            actions
                .ofType(Action.GetQuestionByMsgSeq::class.java)
                .switchMap { action ->
                    getQuestionByMsgSeq
                        .invoke(GetQuestionByMsgSeq.Params(action.groupId, action.msgSeq))
                        .map<Change> { Change.Question(it) }
                        .onErrorReturn { Change.Failure(it) }
                        .startWith(Change.Loading)
                }
        )
        // No Loading is emitted here, so fetching invites leaves the answer list and page
        // untouched.
        changes.add(
            actions
                .ofType(Action.GetInviteList::class.java)
                .switchMap { action ->
                    getInviteList
                        .invoke(GetInviteList.Params(action.questionId, action.fishpondId, 1, 5))
                        .map<Change> { Change.InviteList(it) }
                        .onErrorReturn { Change.Failure(it) }
                }
        )
        changes.add(
            actions
                .ofType(Action.GetAnswer::class.java)
                .switchMap { action ->
                    getAnswerById
                        .invoke(GetAnswerById.Params(action.answerId))
                        .map<Change> { Change.Answer(it) }
                        .onErrorReturn { Change.Failure(it) }
                }
        )
        // Asks for page 1. If the use case completes without items, an empty Answers change is
        // still emitted, so the reducer still advances page. Failures here pass true as a second
        // argument, unlike the other streams.
        changes.add(
            actions
                .ofType(Action.FirstPage::class.java)
                .switchMap { action ->
                    getAnswerList
                        .invoke(GetAnswerList.Params(action.questionId, action.answerId, 1, PAGE_OFFSET))
                        .map<Change> { Change.Answers(it) }
                        .defaultIfEmpty(Change.Answers(emptyList()))
                        .onErrorReturn { Change.Failure(it, true) }
                }
        )
        changes.add(
            actions
                .ofType(Action.NextAnswerPage::class.java)
                .switchMap { action ->
                    val state = currentState()
                    // Example: after Loading (page 0) and a FirstPage result (page 1), this
                    // requests page 2 with 10 items, using the question and answer ids held in
                    // state when the action arrived.
                    getAnswerList
                        .invoke(GetAnswerList.Params(state.question.id, state.answer.id, state.page + 1, PAGE_OFFSET), 300L)
                        .map<Change> { Change.Answers(it) }
                        .defaultIfEmpty(Change.Answers(emptyList()))
                        .onErrorReturn { Change.Failure(it) }
                        .startWith(Change.NextPageLoading)
                }
        )
        // Refreshes the current question without emitting Loading, so the answers and page
        // survive.
        changes.add(
            actions
                .ofType(Action.UpdateQuestion::class.java)
                .switchMap { action ->
                    getQuestionDetail
                        .invoke(GetQuestionDetail.Params(currentState().question.id))
                        .map<Change> { Change.UpdatedQuestion(it) }
                        .onErrorReturn { Change.Failure(it) }
                }
        )
        // Same lookup as GetAnswer, but emitted as PublishedAnswer, which the reducer handles the
        // same way.
        changes.add(
            actions
                .ofType(Action.PublishAnswer::class.java)
                .switchMap { action ->
                    getAnswerById
                        .invoke(GetAnswerById.Params(action.answerId))
                        .map<Change> { Change.PublishedAnswer(it) }
                        .onErrorReturn { Change.Failure(it) }
                }
        )
        changes.add(
            actions
                .ofType(Action.DeleteAnswer::class.java)
                .switchMap { action ->
                    val state = currentState()
                    val answer = action.answer
                    // Removal happens only in memory and no request is made. It compares by
                    // AnswerInfo equality, so every entry equal to the given answer is dropped.
                    val answers = state.answers.filter { it != answer }
                    Observable.just<Change>(
                        Change.AllAnswers(answers)
                    )
                }
        )
        changes.add(
            actions
                .ofType(Action.AppendReward::class.java)
                .switchMap { action ->
                    val state = currentState()
                    // Adds credits to the question held in state, and the returned question
                    // replaces it through UpdatedQuestion.
                    appendReward
                        .invoke(AppendReward.Params(state.question.id, action.credits))
                        .map<Change> { Change.UpdatedQuestion(it) }
                        .onErrorReturn { Change.Failure(it) }
                }
        )
        changes.add(
            actions
                .ofType(Action.SetQuestion::class.java)
                .switchMap {
                    // Sets a question supplied by the caller without any request.
                    Observable.just<Change>(
                        Change.SetQuestion(it.question)
                    )
                }
        )
        // Runs after every stream has been added to changes.
        commit(changes)
    }

    /**
     * Every branch stores the triggering change in state.change, so each new state carries the
     * event that produced it.
     */
    override val reducer: (State, Change) -> State get() = { state, change -> when (change) {
        is Change.Loading -> state.copy(change = change, answers = emptyList(), page = 0)
        is Change.Question -> state.copy(change = change, question = change.question)
        is Change.UpdatedQuestion -> state.copy(change = change, question = change.question)
        is Change.SetQuestion -> state.copy(change = change, question = change.question)
        is Change.Answer -> {
            // Put the loaded answer first and drop any older copy with the same id
            val answers: MutableList<AnswerInfo> = mutableListOf(change.answer)
            answers.addAll(state.answers.filter { it.id != change.answer.id })
            // Example: answers [B, A, C] plus a loaded A give [A, B, C], and A also becomes
            // state.answer.
            state.copy(change = change, answer = change.answer, answers = answers)
        }
        is Change.PublishedAnswer -> {
            val answers: MutableList<AnswerInfo> = mutableListOf(change.answer)
            answers.addAll(state.answers.filter { it.id != change.answer.id })
            state.copy(change = change, answer = change.answer, answers = answers)
        }
        is Change.InviteList -> state.copy(change = change, inviteList = change.list)
        is Change.Answers -> state.copy(
            change = change, answers = when (change.answers.isNotEmpty()) {
                // Page advances by one even when a page comes back empty, and hasMore is taken
                // from the change itself.
                true -> state.answers + change.answers
                false -> state.answers
            }, page = state.page + 1, hasMore = change.hasMore()
        )
        is Change.AllAnswers -> state.copy(change = change, answers = change.answers)
        is Change.Failure -> state.copy(change = change, failure = change.failure)
        else -> state.copy(change = change)
    } }
}

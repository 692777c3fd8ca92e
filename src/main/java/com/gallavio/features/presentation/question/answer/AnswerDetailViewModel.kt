/*
 * Turns actions on a question-and-answer detail screen into state changes: each action type is
 * filtered from the action stream, passed to a use case, and its result or error is mapped to a
 * Change that the reducer folds into State. Question loads emit Change.Loading first, while answer
 * loads do not. UpdateAnswer and AppendReward take their ids from the current state, so a question
 * or answer should be loaded before either is sent.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.AppendReward
import com.gallavio.features.domain.usecase.GetAnswerById
import com.gallavio.features.domain.usecase.GetAnswerByMsgSeq
import com.gallavio.features.domain.usecase.GetQuestionByMsgSeq
import com.gallavio.features.domain.usecase.GetQuestionDetail

import io.reactivex.Observable

import javax.inject.Inject

class AnswerDetailViewModel @Inject
constructor(private val getQuestionDetail: GetQuestionDetail,
            private val getQuestionByMsgSeq: GetQuestionByMsgSeq,
            private val getAnswerById: GetAnswerById,
            private val getAnswerByMsgSeq: GetAnswerByMsgSeq,
            private val appendReward: AppendReward) :
        BaseViewModel<Action, State, Change>() {

    override val initialState: State = State.idle
    // Question, UpdatedQuestion and SetQuestion all replace the question; Answer and Updated
    // replace the answer; Failure stores the error; any other change, such as Loading, goes
    // through copy with no field replaced.
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Question -> state.copy(change, question = change.question)
            is Change.UpdatedQuestion -> state.copy(change, question = change.question)
            is Change.SetQuestion -> state.copy(change, question = change.question)
            is Change.Answer -> state.copy(change, answer = change.answer)
            is Change.Updated -> state.copy(change, answer = change.answer)
            is Change.Failure -> state.copy(change, failure = change.failure)
            else -> state.copy(change)
        }
    }

    companion object {
        const val PAGE_OFFSET = 10
    }

    init {
        // switchMap drops an unfinished lookup when a newer GetQuestion arrives, so only the
        // latest id's result reaches the state. The cast to Change lets onErrorReturn emit a
        // Failure in the same stream, so an error becomes a state change.
        changes.add(actions.ofType(Action.GetQuestion::class.java).switchMap {
            getQuestionDetail(GetQuestionDetail.Params(it.questionId))
                    .map { question -> Change.Question(question) as Change }
                    .onErrorReturn { error -> Change.Failure(error) }
                    .startWith(Change.Loading)
        })
        changes.add(actions.ofType(Action.GetQuestionByMsgSeq::class.java).switchMap {
            getQuestionByMsgSeq(GetQuestionByMsgSeq.Params(it.groupId, it.msgSeq))
                    .map { question -> Change.Question(question) as Change }
                    .onErrorReturn { error -> Change.Failure(error) }
                    .startWith(Change.Loading)
        })
        // Unlike question loads, this emits no Loading change first.
        changes.add(actions.ofType(Action.GetAnswer::class.java).switchMap {
            getAnswerById(GetAnswerById.Params(it.answerId))
                    .map { answer -> Change.Answer(answer) as Change }
                    .onErrorReturn { error -> Change.Failure(error) }
        })
        changes.add(actions.ofType(Action.GetAnswerByMsgSeq::class.java).switchMap {
            getAnswerByMsgSeq(GetAnswerByMsgSeq.Params(it.groupId, it.msgSeq))
                    .map { answer -> Change.Answer(answer) as Change }
                    .onErrorReturn { error -> Change.Failure(error) }
        })
        changes.add(actions.ofType(Action.UpdateAnswer::class.java).switchMap {
            // The id is read from the state when the action arrives, not carried by the action.
            getAnswerById(GetAnswerById.Params(currentState().answer.id))
                    .map { answer -> Change.Updated(answer) as Change }
                    .onErrorReturn { error -> Change.Failure(error) }
        })
        changes.add(actions.ofType(Action.AppendReward::class.java).switchMap {
            // The credits go to the question held in the state, and the returned question replaces
            // it.
            appendReward(AppendReward.Params(currentState().question.id, it.credits))
                    .map { question -> Change.UpdatedQuestion(question) as Change }
                    .onErrorReturn { error -> Change.Failure(error) }
        })
        changes.add(actions.ofType(Action.SetQuestion::class.java).switchMap {
            // No use case is called; the given question goes straight to the reducer.
            Observable.just(Change.SetQuestion(it.question) as Change)
        })
        // Called after every stream has been added, so the list passed in holds all of them.
        commit(changes)
    }
}

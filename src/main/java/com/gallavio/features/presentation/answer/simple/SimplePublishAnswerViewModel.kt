/*
 * Turns user actions on the simple answer screen into Change values and folds each one into State
 * through the reducer. Every action type gets its own stream, and all the streams are registered
 * in changes before commit is called. The thumbnail, publish and edit streams read currentState()
 * when their action arrives, so they work on the thumbnails the reducer has already stored.
 */
package com.gallavio.features.presentation.answer.simple

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.usecase.EditAnswer
import com.gallavio.features.domain.usecase.GetQuestionDetail
import com.gallavio.features.domain.usecase.PublishAnswer
import io.reactivex.Observable
import javax.inject.Inject

class SimplePublishAnswerViewModel @Inject constructor(

    private val getQuestionDetail: GetQuestionDetail,

    private val publishAnswer: PublishAnswer,

    private val editAnswer: EditAnswer,

    ) : BaseViewModel<Action, State, Change>() {

    override val initialState: State = State()

    /**
     * Only Loading, Question and Thumbnails change fields other than change. Loading clears
     * question to ProductionInfo.empty() but keeps thumbnails, and every other case only records
     * the latest change.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Loading -> state.copy(
                change = change,
                question = ProductionInfo.empty(),
            )
            is Change.Question -> state.copy(change = change, question = change.question)
            is Change.Thumbnails -> state.copy(change = change, thumbnails = change.thumbnails)
            else -> state.copy(change = change)
        }
    }

    init {

        // switchMap drops an earlier fetch that is still running when a new GetQuestionDetail
        // arrives. A failure sets needReload to true, unlike the publish and edit failures.
        changes.add(actions.ofType(Action.GetQuestionDetail::class.java)
            .switchMap { action ->
                getQuestionDetail(GetQuestionDetail.Params(action.questionId))
                    .map<Change> { Change.Question(it) }
                    .onErrorReturn { Change.Failure(it, needReload = true) }
                    .startWith(Change.Loading)
            })

        changes.add(actions.ofType(Action.AppendThumbnails::class.java)
            .switchMap { action ->
                val originalThumbnails = currentState().thumbnails
                // distinct keeps the first occurrence of each item. For example, stored [a, b]
                // plus appended [b, c] gives [a, b, c].
                Observable.just<Change>(
                    Change.Thumbnails((originalThumbnails + action.thumbnails).distinct())
                )
            })

        changes.add(actions.ofType(Action.DeleteThumbnail::class.java)
            .switchMap { action ->
                val originalThumbnails = currentState().thumbnails
                // filter removes every entry equal to action.thumbnail, not just the first one.
                Observable.just<Change>(
                    Change.Thumbnails(originalThumbnails.filter { it != action.thumbnail })
                )
            })

        changes.add(actions.ofType(Action.Publish::class.java)
            .switchMap { action ->
                val state = currentState()
                // The thumbnails come from the state, not from the action. Publishing is emitted
                // first, and a newer Publish action cancels the previous request through
                // switchMap.
                publishAnswer(
                    PublishAnswer.Params(
                        action.questionId,
                        action.toUserId,
                        action.content,
                        state.thumbnails.toMutableList()
                    )
                )
                    .map<Change> { Change.Published(it) }
                    .onErrorReturn { Change.Failure(it) }
                    .startWith(Change.Publishing)
            })

        changes.add(actions.ofType(Action.SubmitEdit::class.java)
            .switchMap { action ->
                val state = currentState()
                // This path mirrors Publish but passes state.thumbnails as it is and emits
                // Submitted on success. Loading and publishing both report Publishing first.
                editAnswer(
                    EditAnswer.Params(
                        action.id,
                        action.questionId,
                        action.toUserId,
                        action.content,
                        state.thumbnails
                    )
                )
                    .map<Change> { Change.Submitted(it) }
                    .onErrorReturn { Change.Failure(it) }
                    .startWith(Change.Publishing)
            })

        // This runs after every stream has been added, so all five action types are included in
        // changes when it is called.
        commit(changes)
    }
}

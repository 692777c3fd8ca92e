/*
 * Turns screen actions into use-case calls and folds the results into screen state. Each of the
 * three action types starts a stream that emits a progress change, then a result or a Failure. The
 * reducer merges every change into the current State.
 */
package com.gallavio.features.presentation.answer

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.usecase.EditRichAnswer
import com.gallavio.features.domain.usecase.GetQuestionDetail
import com.gallavio.features.domain.usecase.PublishRichAnswer
import javax.inject.Inject

class PublishAnswerViewModel @Inject constructor(
    private val getQuestionDetail: GetQuestionDetail,
    private val publishAnswer: PublishRichAnswer,
    private val editAnswer: EditRichAnswer
) :
    BaseViewModel<Action, State, Change>() {

    override val initialState: State = State()
    /**
     * Loading resets question to an empty ProductionInfo, so a new fetch does not show the
     * previous question. Question stores the fetched one, and every other change goes through
     * copy(changes) alone.
     */
    override val reducer: (State, Change) -> State = { state, changes ->
        when (changes) {
            is Change.Loading -> state.copy(changes, question = ProductionInfo.empty())
            is Change.Question -> state.copy(changes, question = changes.question)
            else -> state.copy(changes)
        }
    }

    init {
        changes += actions.ofType(Action.GetQuestionDetail::class.java)
            .switchMap {
                getQuestionDetail(GetQuestionDetail.Params(it.questionId))
                    .map { Change.Question(it) as Change }
                    .onErrorReturn { Change.Failure(it, true) }
                    .startWith(Change.Loading)
            }

        changes += actions.ofType(Action.Publish::class.java)
            .switchMap {
                publishAnswer(PublishRichAnswer.Params(it.questionId, it.toUserId, it.content))
                    .map { Change.Published(it) as Change }
                    .onErrorReturn { Change.Failure(it) }
                    .startWith(Change.Publishing)
            }

        changes += actions.ofType(Action.SubmitEdit::class.java)
            .switchMap {
                editAnswer(EditRichAnswer.Params(it.id, it.questionId, it.toUserId, it.content))
                    .map { Change.Submitted(it) as Change }
                    .onErrorReturn { Change.Failure(it) }
                    .startWith(Change.Publishing)
            }

        commit(changes)
    }
}

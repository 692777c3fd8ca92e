/*
 * Turns GetEvaluation actions into screen state: each action runs GetEvaluationDetail, its outcome
 * arrives as Change values, and the reducer folds them into State starting from idle.
 */
package com.gallavio.features.presentation.evaluation

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetEvaluationDetail
import javax.inject.Inject

class EvaluationViewModel @Inject constructor(
        private val getEvaluationDetail: GetEvaluationDetail) : BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle
    /**
     * Loading clears any earlier failure, so a later Evaluation, which leaves failure untouched,
     * ends up with none.
     */
    override val reducer: (State, Change) -> State = { currentState, change ->
        when (change) {
            is Change.Loading -> currentState.copy(change = change, failure = null)
            is Change.Evaluation -> currentState.copy(change = change, evaluation = change.evaluation)
            is Change.Failure -> currentState.copy(change = change, failure = change.failure)
            else -> currentState.copy(change = change)
        }
    }

    init {
        // switchMap drops a running request when a newer action arrives, and onErrorReturn turns
        // an error into a Failure value instead of ending the stream.
        changes += actions.ofType(Action.GetEvaluation::class.java)
                .switchMap {
                    getEvaluationDetail(GetEvaluationDetail.Params(it.evaluationId))
                            .map<Change> { success -> Change.Evaluation(success) }
                            .onErrorReturn { failure -> Change.Failure(failure, true) }
                            .startWith(Change.Loading)
                }
        commit(changes)
    }

}

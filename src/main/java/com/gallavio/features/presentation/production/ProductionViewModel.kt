/*
 * Turns GetProduction actions into state changes: each request emits Loading, then either the
 * loaded production or a failure, and the reducer folds these into State.
 */
package com.gallavio.features.presentation.production

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetProductionDetail
import javax.inject.Inject

class ProductionViewModel @Inject constructor(
	private val getProductionDetail: GetProductionDetail
) : BaseViewModel<Action, State, Change>() {

	override val initialState = State.idle

	/**
	 * Failure keeps state.production, so a failed reload leaves the last loaded production in
	 * place. Every other change only records the change itself.
	 */
	override val reducer: (State, Change) -> State =
		{ state, change ->
			when (change) {
				is Change.Production -> state.copy(change, change.production)
				is Change.Failure -> state.copy(change, state.production, change.failure)
				else -> state.copy(change)
			}
		}

	init {
		// Because of switchMap, a new GetProduction action drops the results of the request still
		// running.
		changes += actions.ofType(Action.GetProduction::class.java).switchMap { action ->
			getProductionDetail.invoke(GetProductionDetail.Params(action.productionId))
				.map<Change> { Change.Production(it) }
				.onErrorReturn { Change.Failure(it) }
				.startWith(Change.Loading)
		}
		// Runs after changes is wired, so commit sees the full stream.
		commit(changes)
	}
}

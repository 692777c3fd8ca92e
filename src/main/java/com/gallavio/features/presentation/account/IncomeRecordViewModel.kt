/*
 * Drives an income-records screen as a reducer-based view model: each kind of Action becomes a
 * stream of Change values, every stream is added to changes and committed, and the reducer folds
 * each Change into a new State. Loading modules or records first emits a loading change, then the
 * result or a Failure. The records request reads the selected module and date from the current
 * state, so SelectModule and SelectDate must be handled before GetIncomeRecords for them to apply.
 */
package com.gallavio.features.presentation.account

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetIncomeModules
import com.gallavio.features.domain.usecase.GetIncomeRecords
import io.reactivex.Observable
import javax.inject.Inject

class IncomeRecordViewModel @Inject constructor(
    private val getIncomeModules: GetIncomeModules
    , private val getIncomeRecords: GetIncomeRecords
) :
    BaseViewModel<Action, State, Change>() {

    override val initialState: State = State.idle

    /**
     * Loading changes reset their lists and clear any failure, and ModulesLoading also empties
     * records. Failure keeps the lists as they were, and any change not listed only replaces the
     * change field.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.ModulesLoading -> state.copy(
                change = change, modules = listOf(), records = listOf(), failure = null
            )
            is Change.RecordsLoading -> state.copy(
                change = change, records = listOf(), failure = null
            )
            is Change.IncomeModules -> state.copy(
                change = change,
                modules = change.modules
            )
            is Change.IncomeRecords -> state.copy(
                change = change,
                records = change.records
            )
            is Change.SelectedModule -> state.copy(
                change = change,
                selectedModule = change.module
            )
            is Change.SelectedDate -> state.copy(
                change = change,
                selectedDate = change.date
            )
            is Change.Failure -> state.copy(
                change = change,
                failure = change.failure
            )
            else -> state.copy(change = change)
        }
    }

    init {
        actions
            .ofType(Action.GetIncomeModules::class.java)
            .switchMap {
                getIncomeModules.run {
                    this()
                        .map<Change> { Change.IncomeModules(it) }
                        .defaultIfEmpty(Change.IncomeModules(listOf()))
                        .onErrorReturn {
                            // Errors become a Failure change inside the inner stream, so the
                            // actions stream keeps running and later requests still work.
                            Change.Failure(it, true)
                        }
                        .startWith(Change.ModulesLoading)
                }

            }.let {
                changes.add(it)
            }

        actions
            .ofType(Action.GetIncomeRecords::class.java)
            .switchMap {
                // Read when the action arrives, so a SelectModule or SelectDate handled earlier
                // decides which records are fetched.
                val state = currentState()
                getIncomeRecords.run {
                    this(GetIncomeRecords.Params(state.selectedModule, state.selectedDate), 200)
                        .map<Change> { Change.IncomeRecords(it) }
                        .defaultIfEmpty(Change.IncomeRecords(listOf()))
                        .onErrorReturn {
                            Change.Failure(it, true)
                        }
                        .startWith(Change.RecordsLoading)
                }
            }.let {
                changes.add(it)
            }
        // Selections only update state; records are not reloaded until a GetIncomeRecords action
        // is sent.
        actions
            .ofType(Action.SelectModule::class.java)
            .switchMap {
                Observable.just<Change>(Change.SelectedModule(it.module))
            }.let {
                changes.add(it)
            }
        actions
            .ofType(Action.SelectDate::class.java)
            .switchMap {
                Observable.just<Change>(Change.SelectedDate(it.date))
            }.let {
                changes.add(it)
            }
        commit(changes)
    }

}

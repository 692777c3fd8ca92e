// Stand-in for Roxie (com.ww.roxie), the MVI base the view models build on: actions go in through
// dispatch(), each view model's chain turns them into states, and each new state is published
// through LiveData to the observers. Written from the app's callers (core/platform/BaseViewModel).
package com.ww.roxie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/** Marker for what a screen asks its view model to do. */
interface BaseAction

/** Marker for what a screen shows. */
interface BaseState

/** Folds a change into the current state and gives the next state. */
typealias Reducer<S, C> = (state: S, change: C) -> S

abstract class BaseViewModel<A : BaseAction, S : BaseState> : ViewModel() {

    /** Every dispatched action; a view model's chain starts from here. */
    protected val actions: PublishSubject<A> = PublishSubject.create()

    /** What the chain subscribes; all of it ends when the view model is cleared. */
    protected val disposables: CompositeDisposable = CompositeDisposable()

    /** The latest state; empty until the chain publishes one. */
    protected val state: MutableLiveData<S> = MutableLiveData()

    protected abstract val initialState: S

    val observableState: LiveData<S> get() = state

    fun dispatch(action: A) {
        actions.onNext(action)
    }

    override fun onCleared() {
        disposables.clear()
    }
}

/*
 * Adds a change-reducer pipeline on top of the roxie view model. Subclasses map typed actions to
 * streams of changes with action or bind, then pass those streams to commit. commit folds every
 * change through reducer, starting from initialState, and posts each new state to state on the
 * main thread. Each commit call adds its own subscription to disposables.
 */
package com.gallavio.core.platform

import com.ww.roxie.BaseAction
import com.ww.roxie.BaseState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

abstract class BaseViewModel<A : BaseAction, S : BaseState, C : BaseChange> : com.ww.roxie.BaseViewModel<A, S>() {
    val changes: MutableList<Observable<C>> = mutableListOf()

    protected inline fun <reified T : BaseAction> action(): Observable<T> =
        actions.ofType(T::class.java)

    /**
     * switchMap drops the change stream of an earlier T as soon as a newer T arrives, so only the
     * latest action's work keeps emitting.
     */
    protected inline fun <reified T : BaseAction> bind(noinline switch: (T) -> Observable<C>): Observable<C> =
        actions.ofType(T::class.java).switchMap { switch(it) }

    abstract val reducer: (S, C) -> S

    @JvmName("commitChanges")
    protected fun commit(changes: List<Observable<C>>) = changes.commit()

    protected fun List<Observable<C>>.commit() {
        // scan first emits its seed, initialState. The filter drops that seed and any state equal
        // to it, so state stays null, and notInitialized stays true, until a change yields a
        // different state.
        disposables += Observable.merge(this)
            .scan(initialState, reducer)
            .filter { it != initialState }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(state::setValue, Timber::e)
    }

    /**
     * Falls back to initialState before any state has been posted.
     */
    fun currentState(): S = state.value ?: initialState
    val initialed: Boolean get() = state.value != null
    val notInitialized: Boolean get() = state.value == null
}

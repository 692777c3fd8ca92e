package com.gallavio.core.interactor

import com.gallavio.core.extension.present
import com.gallavio.features.utils.Constant
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class ObservableUseCase<out Type, in Params> {

    /**
     * run is called here when invoke is called, not at subscription; only the subscription is
     * delayed.
     */
    private fun runWithLog(params: Params): Observable<out Type> {
        if (Constant.isLogOpen) Timber.tag("RocWorld").d("UseCase: ${this.present}[$params]")

        // The work runs on an io thread of its own: the delay's timer thread may be interrupted
        // when the timer is disposed just after it fired, which would fail a call made on it.
        return run(params).subscribeOn(Schedulers.io())
    }

    abstract fun run(params: Params): Observable<out Type>

    //函数式接口回调
    operator fun invoke(intervalTime: Long = 0): Observable<out Type> {

        // Params is erased, so this cast never fails here; run must accept None.
        @Suppress("UNCHECKED_CAST")
        return runWithLog(None as Params)
                .delaySubscription(intervalTime, TimeUnit.MILLISECONDS)
    }

    //函数式接口回调
    operator fun invoke(params: Params, intervalTime: Long = 0): Observable<out Type> {

        return runWithLog(params)
                .delaySubscription(intervalTime, TimeUnit.MILLISECONDS)
    }

    //函数式接口回调
    operator fun invoke(list: List<Params>, intervalTime: Long = 0): Observable<out List<Type>> {

        // flatMap merges in completion order, so the list may not match input order.
        return Observable.fromIterable(list)
                .flatMap { runWithLog(it) }
                .toList()
                .delaySubscription(intervalTime, TimeUnit.MILLISECONDS)
                .toObservable()
    }
}

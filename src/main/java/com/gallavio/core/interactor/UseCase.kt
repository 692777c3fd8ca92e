/*
 * Wraps a blocking run that may throw IOException into Observables that run on the io scheduler
 * after an optional millisecond delay, logging each call through runWithLog. The list form runs
 * each param at once and gathers the results into one list, ordered by completion rather than
 * input.
 */
package com.gallavio.core.interactor

import com.gallavio.core.extension.present
import com.gallavio.features.utils.Constant
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

abstract class UseCase<out Type, in Params> {

    @Throws(IOException::class)
    internal fun runWithLog(params: Params): Type {
        if (Constant.isLogOpen) Timber.tag("RocWorld").d("UseCase: ${this.present}[$params]")

        return run(params)
    }

    @Throws(IOException::class)
    abstract fun run(params: Params): Type

    //函数式接口回调
    operator fun invoke(intervalTime: Long = 0): Observable<out Type> {

        // The unchecked cast lets this form pass None as Params, which suits use cases whose
        // Params is None.
        @Suppress("UNCHECKED_CAST")
        return Observable.fromCallable { runWithLog(None as Params) }
                .subscribeOn(Schedulers.io())
                .delaySubscription(intervalTime, TimeUnit.MILLISECONDS)
    }

    //函数式接口回调
    operator fun invoke(params: Params, intervalTime: Long = 0): Observable<out Type> {

        // fromCallable holds back run until subscription, so the delay comes first and a thrown
        // IOException reaches subscribers as onError.
        return Observable.fromCallable { runWithLog(params) }
                .subscribeOn(Schedulers.io())
                .delaySubscription(intervalTime, TimeUnit.MILLISECONDS)
    }

    //函数式接口回调
    operator fun invoke(list: List<Params>, intervalTime: Long = 0): Observable<out List<Type>> {

        return Observable.fromIterable(list)
                .flatMap { Observable.fromCallable { runWithLog(it) }.subscribeOn(Schedulers.io()) }
                .toList()
                .delaySubscription(intervalTime, TimeUnit.MILLISECONDS)
                .toObservable()
    }
}

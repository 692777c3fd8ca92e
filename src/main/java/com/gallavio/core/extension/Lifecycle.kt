/*
 * Helpers that let a LifecycleOwner subscribe to LiveData values or to RxBus events of a reified
 * type. The bus variants return the Disposable, which the caller can use to end the subscription.
 */
package com.gallavio.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

fun <T: Any, L: LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, Observer { t -> t?.let(body) })

inline fun <reified T: Event> LifecycleOwner.observe(noinline callback: (T) -> Unit): Disposable =
        RxBus.instance
            .observe(this, T::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback(it) }

/**
 * Unlike observe, this switches to no scheduler, so the callback runs on whichever thread emits.
 */
inline fun <reified T: Event> LifecycleOwner.observeSticky(noinline callback: (T) -> Unit): Disposable =
          RxBus.instance
              .observeSticky(this, T::class.java)
              .subscribe { callback(it) }

/*
 * Subscribes an RxJava Observable bound to a lifecycle owner, delivering on the main thread.
 * Errors go either to an optional Callback or, after logging, to notifyResponseError. That
 * function hides fragment progress and passes the error and reload flag to ResponseCode.notify.
 */
package com.gallavio.core.extension

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.utils.ResponseCode
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Both subscribe handlers are always supplied, so a null callback silently drops results and
 * errors.
 */
fun <T> Observable<out T>.async(owner: LifecycleOwner, callback: Callback<T>? = null) {
    compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle<T>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { result -> callback?.success(result) },
            { throwable -> callback?.failed(throwable) }
        )
}

fun <T> Observable<out T>.async(owner: LifecycleOwner, needReload: Boolean = false, callback: (T) -> Unit) {
    compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle<T>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { result -> callback(result) },
            {
                Log.e("RocWorld", "failed", it)
                owner.notifyResponseError(it, needReload)
            }
        )
}

/**
 * Both overloads are exposed to Java as asyncOf, with the observable as an explicit first
 * argument.
 */
@JvmName("asyncOf")
fun <T> async(observable: Observable<out T>, owner: LifecycleOwner, callback: Callback<T>? = null) = observable.async(owner, callback)

/**
 * With [showLoading], a fragment owner shows its progress until the result or the error arrives.
 */
@JvmName("asyncOf")
fun <T> async(observable: Observable<out T>, owner: LifecycleOwner, needReload: Boolean = false, showLoading: Boolean = false, callback: (T) -> Unit) {
    // Null unless the owner is a BaseFragment and showLoading is set, so activity owners never
    // show progress. Progress hides on success here and on error in notifyResponseError.
    val fragment = (owner as? BaseFragment)?.takeIf { showLoading }
    fragment?.showProgress()
    observable.async(owner, needReload) { fragment?.hideProgress(); callback(it) }
}

/**
 * Owners that are neither BaseFragment nor BaseActivity get no notification.
 */
fun LifecycleOwner.notifyResponseError(throwable: Throwable, needReload: Boolean = false) {
    if (this is BaseFragment) {
        hideProgress()
        ResponseCode.notify(this, throwable, needReload)
    } else if (this is BaseActivity) {
        ResponseCode.notify(this, throwable, needReload)
    }
}

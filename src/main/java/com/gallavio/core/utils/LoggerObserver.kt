package com.gallavio.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.gallavio.features.utils.Constant
import timber.log.Timber

/**
 * Logs the lifecycle events of the owner it observes, when logging is open.
 */
class LoggerObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Constant.isLogOpen) Timber.tag("RocWorld").d("${source.javaClass.simpleName}: ${event.name}")
    }
}

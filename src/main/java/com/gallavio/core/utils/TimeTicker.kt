/*
 * Wraps an optional action as a CountDownTicker callback: start registers it, stop removes it, and
 * each tick runs the current action.
 */
package com.gallavio.core.utils

class TimeTicker(private var action: (() -> Unit)? = null) : CountDownTicker.Callback {

    fun withAction(action: () -> Unit): TimeTicker {
        this.action = action
        return this
    }

    fun start(){
        CountDownTicker.addCallback(this)
    }

    fun stop(){
        CountDownTicker.removeCallback(this)
    }

    override fun onTick() {
        action?.invoke()
    }
}

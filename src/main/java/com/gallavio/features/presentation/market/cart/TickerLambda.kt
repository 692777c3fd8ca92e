/*
 * On each tick, adds one to the fragment's elapsed-time count, then lets it react.
 */
package com.gallavio.features.presentation.market.cart

internal class TickerLambda(private val provider: TickerProvider) : Function0<Unit> {
    override fun invoke() {
        provider.fragment.escapedTimeCount += 1
        provider.fragment.onTimeChanged()
    }
}

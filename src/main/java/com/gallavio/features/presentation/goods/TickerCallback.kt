/*
 * Ticker callback that passes each invocation to the fragment's onTimeChanged.
 */
package com.gallavio.features.presentation.goods

internal class TickerCallback(private val fragment: GoodsDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.onTimeChanged()
    }
}

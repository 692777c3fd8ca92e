package com.gallavio.features.presentation.order


// Advances the elapsed time of a loaded order by one tick.
internal class OrderTickAction(private val factory: OrderTickerFactory) : () -> Unit {

    override fun invoke() {
        // Empty orders are not advanced and report no time change.
        if (factory.owner.order.value.isNotEmpty()) {
            factory.owner.order.value.run {
                // The order is changed in place rather than replaced.
                escapedTime += 1L
            }
            factory.owner.onTimeChanged()
        }
    }
}

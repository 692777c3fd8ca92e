/*
 * Creates the fragment's TimeTicker, whose step is a TickerStep bound to the same fragment.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.core.utils.TimeTicker

internal class TickerFactory(
    private val fragment: HaggleDetailFragment
) : () -> TimeTicker {

    override fun invoke(): TimeTicker {
        return TimeTicker(TickerStep(fragment))
    }
}

/*
 * Per-tick step that counts the tick on the fragment and then calls onTimeChanged.
 */
package com.gallavio.features.presentation.haggle

internal class TickerStep(
    private val fragment: HaggleDetailFragment
) : () -> Unit {

    override fun invoke() {
        // The count rises before onTimeChanged, so that call sees the current tick.
        fragment.escapedTickCount++
        fragment.onTimeChanged()
    }
}

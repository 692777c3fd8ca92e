/*
 * Returns the current state's fishpond name, read again on each call.
 */
package com.gallavio.features.presentation.publish

internal class OptionItemsFishpondName(private val owner: OptionItemsProvider) : () -> String {
    override fun invoke() = owner.fragment.state.fishpond.name
}

/*
 * Does the same lookup as OptionItemsFishpondName, returning the current state's fishpond name.
 */
package com.gallavio.features.presentation.publish

internal class OptionItemsFishpondName2(private val owner: OptionItemsProvider) : () -> String {
    override fun invoke() = owner.fragment.state.fishpond.name
}

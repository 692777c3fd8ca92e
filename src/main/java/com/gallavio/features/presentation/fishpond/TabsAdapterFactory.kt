/*
 * Creates a new FishpondTabsAdapter bound to the given fragment on each call.
 */
package com.gallavio.features.presentation.fishpond

internal class TabsAdapterFactory(private val fragment: FishpondFragment) : () -> FishpondTabsAdapter {
    override fun invoke(): FishpondTabsAdapter = FishpondTabsAdapter(fragment)
}

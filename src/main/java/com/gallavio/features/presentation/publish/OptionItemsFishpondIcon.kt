package com.gallavio.features.presentation.publish

class OptionItemsFishpondIcon(private val owner: OptionItemsFactory) : () -> String {
    /**
     * Read on every call, so it follows the current fishpond state.
     */
    override fun invoke() = owner.fragment.state.fishpond.icon
}

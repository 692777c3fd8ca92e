package com.gallavio.features.presentation.publish

class OptionItemsFishpondName2(private val owner: OptionItemsFactory) : () -> String {
    /**
     * Same as OptionItemsFishpondName: the current fishpond name, read per call.
     */
    override fun invoke() = owner.fragment.state.fishpond.name
}

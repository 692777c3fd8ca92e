/*
 * Builds a FishpondPicker over the fragment's getFishpondPickList. Each selection is dispatched as
 * Action.SetFishpond.
 */
package com.gallavio.features.presentation.publish

class FishpondPickerFactory(private val fragment: PublishFragment) : () -> FishpondPicker {
    override fun invoke() = FishpondPicker(
            fragment,
            fragment.getFishpondPickList).selectListener {
        fragment.viewModel.dispatch(Action.SetFishpond(fishpond = it))
    }
}

/*
 * Builds a LocationPicker on the fragment's locationClient. A selection dispatches
 * Action.SetLocation to the view model.
 */
package com.gallavio.features.presentation.publish

class LocationPickerFactory(private val fragment: PublishFragment) : () -> LocationPicker {
    override fun invoke() = LocationPicker(fragment,
            fragment.locationClient).selectListener {
        fragment.viewModel.dispatch(Action.SetLocation(it))
    }
}

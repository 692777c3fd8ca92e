/*
 * Creates a ScreenRotationListener bound to the fragment's context, passing 3 as the sensor rate.
 */
package com.gallavio.features.presentation.video

class ScreenRotationListenerFactory(
    val fragment: VideoRecordFragment
) : () -> ScreenRotationListener {
    override fun invoke(): ScreenRotationListener {
        return ScreenRotationListener(this, fragment.requireContext(), 3)
    }

}

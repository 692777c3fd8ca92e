/*
 * A click handler with no arguments that opens the craft box screen from the host fragment.
 */
package com.gallavio.features.presentation.post

class CraftBoxClick(private val callbacks: PostAdapterCallbacks) : () -> Unit {

    override fun invoke() {
        callbacks.fragment.navigator.toCraftBoxFragment(callbacks.fragment)
    }

}

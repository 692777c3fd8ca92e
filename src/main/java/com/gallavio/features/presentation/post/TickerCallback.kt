/*
 * Forwards each invocation to the fragment's onTicker method.
 */
package com.gallavio.features.presentation.post

internal class TickerCallback(private val fragment: PostListFragment) : () -> Unit {
    override fun invoke() {
        fragment.onTicker()
    }
}

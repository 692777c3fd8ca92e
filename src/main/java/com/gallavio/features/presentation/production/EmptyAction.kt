/*
 * A single shared callback that does nothing, for slots that require an action.
 */
package com.gallavio.features.presentation.production

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // NO-OP
    }
}

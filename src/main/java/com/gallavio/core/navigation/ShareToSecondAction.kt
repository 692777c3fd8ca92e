/*
 * Parameterless action whose invocation has no effect at all.
 */
package com.gallavio.core.navigation

internal object ShareToSecondAction : () -> Unit {

    override fun invoke() {
    }
}

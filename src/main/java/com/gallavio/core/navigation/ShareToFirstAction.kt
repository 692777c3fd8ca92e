/*
 * Parameterless action that does nothing when invoked.
 */
package com.gallavio.core.navigation

internal object ShareToFirstAction : () -> Unit {

    override fun invoke() {
    }
}

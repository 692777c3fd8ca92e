/*
 * Returns a separate AtomicReference on each call, each one starting out holding null.
 */
package com.gallavio.core.navigation

import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

internal object ShareUuidHolder : () -> AtomicReference<UUID> {

    override fun invoke(): AtomicReference<UUID> {
        return AtomicReference()
    }
}

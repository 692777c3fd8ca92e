package com.gallavio.core.exception

/**
 * @description: Error store interface
 *
 */
interface ErrorStore {
    /**
     * Null means no failure is held.
     */
    val failure: Throwable?
}

/*
 * Implements the share-recording function type with an invoke that does nothing.
 */
package com.gallavio.features.presentation.question

internal object RecordShareActionNoOp : () -> Unit {
    // ktlint-disable experimental:standard
    override fun invoke() {
    }
    // ktlint-enable experimental:standard
}

/*
 * A single shared action that does nothing when it is invoked.
 */
package com.gallavio.features.presentation.publish

object OptionItemsNoOp : () -> Unit {
    override fun invoke() {
    }
}

/*
 * State changes for the main screen: loading, idle, a failure carrying its Throwable, and the
 * completed task count.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange

sealed class Change : BaseChange {
    object Loading : Change()
    object Idle : Change()
    data class Failure(val failure: Throwable) : Change()
    data class CompleteTaskCount(val count: Int) : Change()

    override fun toString(): String = obfuscatedString
}

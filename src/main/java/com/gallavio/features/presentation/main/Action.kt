/*
 * Two singleton roxie actions: initialize the task center, and fetch the completed task count.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    object InitTaskCenter : Action()
    object GetCompleteTaskCount : Action()

    override fun toString(): String = obfuscatedString
}

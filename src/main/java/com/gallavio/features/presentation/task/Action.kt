package com.gallavio.features.presentation.task

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

/**
 * Singletons with no payload, so LoadNextPage carries no page number itself.
 */
sealed class Action : BaseAction {

    override fun toString(): String = obfuscatedString

    object Start : Action()

    object UpdateTaskCenter : Action()

    object GetGoodsList : Action()

    object LoadNextPage : Action()

}

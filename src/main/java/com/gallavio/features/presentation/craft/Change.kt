/*
 * Lists the results that can change the craft list state: a loaded list, a captured failure, or
 * the Loading and Idle markers, each a single shared object.
 */
package com.gallavio.features.presentation.craft

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.PublishCraftInfo

sealed class Change : BaseChange {

    override fun toString() = obfuscatedString

    data class CraftList(val items: List<PublishCraftInfo>) : Change()

    data class Failure(val failure: Throwable) : Change()

    object Loading : Change()

    object Idle : Change()
}

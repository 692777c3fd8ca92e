/*
 * Declares the closed set of actions for the craft list. Two carry a user id to fetch that user's
 * crafts, and one carries the crafts to delete.
 */
package com.gallavio.features.presentation.craft

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.domain.bean.PublishCraftInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    override fun toString() = obfuscatedString

    data class UpdateCraftList(val userId: Int) : Action()

    data class GetCraftList(val userId: Int) : Action()

    data class DeleteCrafts(val selected: List<PublishCraftInfo>) : Action()
}

/*
 * Defines the single action the edit view model handles: saving text of a given type and id.
 */
package com.gallavio.features.presentation.edit

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.features.data.EditType
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

  data class Save(val type: EditType, val id: Int, val text: String) : Action()

  override fun toString(): String = getObfuscatedString()
}

/*
 * Lists the steps of a save that the edit reducer turns into states: loading, a completed item, or
 * a failure.
 */
package com.gallavio.features.presentation.edit

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.ItemInfo

sealed class Change : BaseChange {

  object Loading : Change()

  data class Complete(val result: ItemInfo) : Change()

  data class Failure(val failure: Throwable) : Change()

  override fun toString(): String = getObfuscatedString()
}

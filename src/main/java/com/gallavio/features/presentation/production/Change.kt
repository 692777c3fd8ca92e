/*
 * Declares the results that the production screen reduces into state: a loaded production, a
 * failure carrying its error, loading, or idle.
 */
package com.gallavio.features.presentation.production

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.ProductionInfo

sealed class Change : BaseChange {

  /**
   * Only the Loading and Idle objects inherit this, because the data classes Production and
   * Failure generate their own toString.
   */
  override fun toString() = obfuscatedString

  data class Production(val production: ProductionInfo) : Change()

  data class Failure(val failure: Throwable) : Change()

  object Loading : Change()

  object Idle : Change()
}

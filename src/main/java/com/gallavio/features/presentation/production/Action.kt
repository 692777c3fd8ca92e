/*
 * Declares the actions for the production screen's Roxie view model, of which the only one asks
 * for a production by its id.
 */
package com.gallavio.features.presentation.production

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
  override fun toString() = obfuscatedString

  data class GetProduction(val productionId: Int) : Action() {
    /**
     * Needed again here because a data class would otherwise generate its own toString despite the
     * inherited override.
     */
    override fun toString() = obfuscatedString
  }
}

/*
 * Describes what the edit screen shows: Idle before any save, Loading while one runs, Complete
 * with the saved item, or Error with the thrown failure.
 */
package com.gallavio.features.presentation.edit

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.features.domain.bean.ItemInfo
import com.ww.roxie.BaseState

sealed class State : BaseState {

  object Idle : State()

  object Loading : State()

  data class Complete(val result: ItemInfo) : State()

  data class Error(val failure: Throwable) : State() {

    /**
     * Appends the failure message, so a logged Error shows why the save failed.
     */
    override fun toString(): String = "${getObfuscatedString()}: ${failure.message}"
  }

  override fun toString(): String = getObfuscatedString()
}

/*
 * Two singleton home actions request the unread attention count or the invite answers count.
 * toString goes through a shared helper.
 */
package com.gallavio.features.presentation.home

import com.gallavio.core.extension.getObfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

   override fun toString(): String {
      return getObfuscatedString(this)
   }

   object GetUnreadAttentionCount : Action()

   object GetInviteAnswersCount : Action()
}

/*
 * Lists the home screen's states: Idle, Loading, a Failure holding the error, or one of two count
 * results. Each count result carries its value.
 */
package com.gallavio.features.presentation.home

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.platform.BaseChange

sealed class Change : BaseChange {

   object Idle : Change()

   object Loading : Change()

   data class Failure(
      val failure: Throwable
   ) : Change()

   data class InviteAnswersCount(
      val count: Int
   ) : Change()

   data class UnreadAttentionCount(
      val count: Int
   ) : Change()

   override fun toString(): String {
      return getObfuscatedString(this)
   }
}

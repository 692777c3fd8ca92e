/*
 * Answers true for any view and two integers, ignoring all three.
 */
package com.gallavio.features.presentation.question

import android.view.View

object ConsumeAllListener : (View, Int, Int) -> Boolean {
  override fun invoke(v: View, target: Int, action: Int) = true
}

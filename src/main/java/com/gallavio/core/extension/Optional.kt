/*
 * Converts an Optional to a nullable value, null when absent.
 */
package com.gallavio.core.extension

import com.gallavio.core.utils.Optional

fun <T> Optional<T>.value(): T? {
  return if (isPresent)
    get()
  else
    null
}

/*
 * Labels objects by simple class name, optionally with zero-padded hex hash code.
 */
package com.gallavio.core.extension

val Any.obfuscatedString: String get() = "${javaClass.simpleName}@%08x".format(hashCode())

val Any.present: String get() = javaClass.simpleName

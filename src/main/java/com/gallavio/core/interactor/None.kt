/*
 * Singleton passed as Params by use cases needing no arguments.
 */
package com.gallavio.core.interactor

object None

/*
 * Supplies a lambda that builds a fresh ArgbEvaluator on every call.
 */
package com.gallavio.features.presentation.user

import android.animation.ArgbEvaluator

internal val InnerUserFragmentArgbEvaluator = {
    ArgbEvaluator()
}

/*
 * Auth outcome handed to callers; the defaults mean failure with an empty code.
 */
package com.gallavio.features.utils

import com.gallavio.core.extension.empty

data class AliAuthResultInfo(
    val success: Boolean = false,
    val authCode: String = String.empty()
)

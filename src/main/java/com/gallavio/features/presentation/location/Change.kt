/*
 * Lists the results the location view model emits and its reducer folds into State: a loaded
 * detail, a failure, loading, or idle.
 */
package com.gallavio.features.presentation.location

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.LocationDetailInfo

sealed class Change : BaseChange {

    data class Detail(val detail: LocationDetailInfo) : Change()

    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    object Loading : Change()
    object Idle : Change()

    /**
     * Returns the stored flag only for Failure; every other change, including Loading and Idle,
     * yields false.
     */
    fun needReload() = (this as? Failure)?.needReload ?: false

    override fun toString(): String = obfuscatedString
}
